/*
 * Lists nearby Bluetooth LE devices and, once one is connected, runs a chain of device commands
 * whose replies come back through onCommandComplete. Scanning only starts after the tool list
 * request succeeds, and the scan callbacks fill the adapter. A successful connection opens the
 * search dialog and starts the chain with setBaud. Each reply's tag picks the next step: query,
 * open transmission, collect CAN IDs, set filtering, and search for product and firmware.
 * startCommand and stopCommand register and drop this activity as the message listener, and state
 * is shared through vm and CommandManager.COMMAND_QUEUE.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.data.BleDevice
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.BluetoothDevicesAdp
import com.gardavio.fanjikeji.bean.assemble.SearchFJProductValueBean
import com.gardavio.fanjikeji.bean.result.GetDevDataBinInfoBean
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSearchDeviceBinding
import com.gardavio.fanjikeji.manager.BluetoothConnectListener
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.IScanResultCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerImpl
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.BeCurrentTipsDialog
import com.gardavio.fanjikeji.ui.dialog.ConnectDialog
import com.gardavio.fanjikeji.ui.dialog.DeviceSearchDialog
import com.gardavio.fanjikeji.ui.dialog.FjDeviceParameterCheckDialog
import com.gardavio.fanjikeji.ui.dialog.SelectCanIdDialog
import com.gardavio.fanjikeji.ui.dialog.UpdateBlueToothDialog
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.util.convertInt
import com.gardavio.fanjikeji.util.toByteList
import com.gardavio.fanjikeji.vm.SearchDeviceVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both scan and message callbacks, so passing this activity to BluetoothManager routes
 * scan events and command replies back into the methods below.
 */
class SearchDeviceAct : BaseActivity<SearchDeviceVm, ActSearchDeviceBinding>(), IScanResultCallback,
    IBlueMessageCallback {
    /**
     * Shown while a connection attempt runs and dismissed on success, failure or disconnect;
     * created once in initView and reused for every attempt.
     */
    private var mConnectDialog: ConnectDialog? = null
    /**
     * Created on each successful connection unless one is already showing; its lambdas drive every
     * follow-up action on the connected device.
     */
    private var mDeviceSearchDialog: DeviceSearchDialog? = null
    /**
     * Set by projectFileUpload; submitProjectFileUploadOpera advances its progress as read replies
     * arrive and dismisses it after the last one.
     */
    var mFjDeviceParameterCheckDialog: FjDeviceParameterCheckDialog? = null
    /**
     * The delayed probe launched after transmission opens; cancelled when the search restarts and
     * in onDestroy so it cannot touch a stale search.
     */
    private var timerJob: Job? = null
    /**
     * Created per firmware update; its callback stops commands, and update error replies or a
     * disconnect dismiss it.
     */
    private var mUpdateBlueToothDialog: UpdateBlueToothDialog? = null
    private val mBluetoothDevicesAdp: BluetoothDevicesAdp by lazy { BluetoothDevicesAdp() }
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDeviceList.run {
            addItemSpacing(1, 10f, true)
            val linearLayoutManager = LinearLayoutManager(this@SearchDeviceAct)
            init(linearLayoutManager, mBluetoothDevicesAdp)
        }
        // Retry search: hides the empty view and disconnects any current device before scanning
        // again; results return through onScanStarted, onScanning and onScanFinished.
        binding.tvAgainSearchDevice.setOnClickListener {
            binding.llNoDevice.visib(false)
            BluetoothManager.getInstance().run {
                disconnect()
                scanDevices(this@SearchDeviceAct)
            }
        }
        mConnectDialog = ConnectDialog(this)

        mBluetoothDevicesAdp.run {
            addChildClickViewIds(R.id.tvDeviceConnectStatus)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvDeviceConnectStatus -> {
                        val ble = getItem(position)
                        val bleManager = BluetoothManager.getInstance()
                        // The status view acts as a toggle. A connected row disconnects and is
                        // refreshed so its status text updates; otherwise the modal connect dialog
                        // is shown and a connection starts.
                        if (bleManager.isConnected(ble.mac)) {
                            bleManager.disconnect()
                            notifyItemChanged(position)
                        } else {
                            if (mConnectDialog != null) {
                                showCustomDialog(mConnectDialog!!, dismissOnTouchOutside = false, dismissOnBackPressed = false)
                            }
                            connectBleDevice(ble, position)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Scanning starts only after the tool list loads, because showProductInfo later matches
        // device replies against the product lists appended here; an error shows a toast and
        // closes the page.
        vm.fjToolListResult.observe(this) { resultState ->
            parseState(resultState, {
                BluetoothManager.getInstance().scanDevices(this@SearchDeviceAct)

                vm.fjProductAddressList.addAll(it.fjProductInfoAddressList)
                vm.fjProductInfoList.addAll(it.fjProductInfoList)
                PageData.fjUserInfo = it.fjUserInfo
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
                finish()
            })

        }
        // The error code map is built before deviceUpdate so that updateCodeDetermine can turn
        // one-byte error replies into messages.
        vm.versionInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                vm.createErrorCodeData()
                deviceUpdate(it)
            })
        }
    }

    /**
     * Entry point of the whole flow: the tool list request whose result starts scanning.
     */
    override fun loadData() {
        vm.requestFjToolList()
    }

    /**
     * Cancels the probe job, stops scanning and drops the message listener, so no scan or command
     * callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        timerJob = null
        BluetoothManager.getInstance().stopScanDevices()
        stopCommand()
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.search_device_title)
        binding.tvSearchDeviceTitle.text = StringUtils.getString(R.string.search_device_ing)
        binding.tvSearchDeviceTips.text = StringUtils.getString(R.string.search_device_ing_tips)
        binding.tvNoSearchDevice.text = StringUtils.getString(R.string.search_device_none)
        binding.tvNoSearchDeviceTips.text = StringUtils.getString(R.string.search_device_none_tips)
        binding.tvAgainSearchDevice.text = StringUtils.getString(R.string.again_search_device)
    }

    /**
     * Empty or list view is decided from the adapter's data, which onScanning filled, not from
     * scanResultList.
     */
    override fun onScanFinished(scanResultList: List<BleDevice>) {
        binding.llSearchIng.visib(false)
        if (mBluetoothDevicesAdp.data.isEmpty()) {
            binding.llNoDevice.visib(true)
        } else {
            binding.rvDeviceList.visib(true)
        }
    }

    /**
     * Clears the previous results so each scan starts with an empty list.
     */
    override fun onScanStarted(success: Boolean) {
        binding.llSearchIng.visib(true)
        mBluetoothDevicesAdp.data.clear()
    }

    /**
     * Each found device is appended, and the first one switches the page from searching to the
     * list.
     */
    override fun onScanning(bleDevice: BleDevice) {
        mBluetoothDevicesAdp.addData(bleDevice)
        binding.llSearchIng.visib(false)
        binding.llNoDevice.visib(false)
        binding.rvDeviceList.visib(true)
    }

    /**
     * 蓝牙固件更新
     */
    fun deviceUpdate(data: GetDevDataBinInfoBean) {
        // The two version bytes are compared part by part with the server's "big.small" version,
        // e.g. 2 and 5 match 2.5. Any difference from the server version, higher or lower, starts
        // an update; equal values only show a toast.
        val serverVersion = data.version.split(".").map { it.trim().toInt() }
        // A missing minor part counts as 0. For example, server "3" against bytes 3 and 0 is equal
        // and only toasts, while bytes 3 and 1 start an update. The bytes come from the
        // CLOSE_TRANSMISSION reply.
        if (vm.bigVersion != serverVersion[0] || vm.smallVersion != serverVersion.getOrElse(1) { 0 }) {
            // The dialog's total is the number of data frames, matching the UPDATE_FRAME progress
            // values; its callback only drops the listener.
            mUpdateBlueToothDialog =
                UpdateBlueToothDialog(this, data.devBinInfoData.size) {
                    stopCommand()
                }
            showCustomDialog(mUpdateBlueToothDialog!!, dismissOnTouchOutside = false, dismissOnBackPressed = false)

            // Queue order is header, each data frame, then end frame. startCommand starts the
            // state machine only after this block has queued them all.
            startCommand {
                val commandQueue = CommandManager.COMMAND_QUEUE

                commandQueue.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.generateFJWTCommunicate(
                            8,
                            data.startFrame.toByteList()
                        ), CommandFlow.UPDATE_FRAME_HEADER
                    )
                )
                // Each frame carries its number as groupName, which the UPDATE_FRAME branch turns
                // back into the progress value.
                data.devBinInfoData.forEach { bean ->
                    commandQueue.offer(
                        CommandData.createCommandData(
                            FJEGOMessageManager.generateFJWTCommunicate(
                                8,
                                bean.binData.toByteList()
                            ), CommandFlow.UPDATE_FRAME, bean.no.toString()
                        )
                    )
                }

                commandQueue.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.generateFJWTCommunicate(
                            8,
                            data.endFrame.toByteList()
                        ), CommandFlow.UPDATE_FRAME_END
                    )
                )
            }
        } else {
            ToastUtils.showShort(R.string.toast_latest_version)
        }
    }

    /**
     * position is kept so the row's connection status can be refreshed on connect and disconnect.
     */
    private fun connectBleDevice(ble: BleDevice, position: Int) {
        BluetoothManager.getInstance().connectDevices(
            ble,
            object : BluetoothConnectListener {
                // Resets the view model's search state, closes any earlier search dialog and stops
                // scanning, so a new connection starts from a clean state.
                override fun onConnectStart() {
                    vm.resetting()
                    mDeviceSearchDialog?.dismiss()
                    stopCommand()
                    BluetoothManager.getInstance().stopScanDevices()
                }

                override fun onConnectSuccess(bleDevice: BleDevice) {
                    mBluetoothDevicesAdp.notifyItemChanged(position)
                    mConnectDialog?.dismiss()
                    // Avoids stacking a second search dialog and a second command chain if success
                    // is reported while one is already shown.
                    if (mDeviceSearchDialog != null && mDeviceSearchDialog!!.isShow()) return

                    // The lambdas, in order: disconnect; restart the baud search; open details
                    // with the found product; open diagnosis; fetch version info for an update;
                    // project upload; E2 upload; firmware page; remote assistance.
                    mDeviceSearchDialog = DeviceSearchDialog(this@SearchDeviceAct, {
                        BluetoothManager.getInstance().disconnect()
                    }, {
                        vm.resetting()
                        // A probe still waiting would otherwise move the restarted search's baud on.
                        timerJob?.cancel()
                        stopCommand()
                        // The restarted chain is posted on the main looper 500 ms after the
                        // listener is dropped.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            startCommand {
                                setBaud()
                            }
                        }, 500L)
                    }, {
                        DeviceDetailsAct.start(
                            this@SearchDeviceAct,
                            vm.mainProductCode,
                            vm.firmWareType,
                            vm.selectorCanId,
                            if (vm.canTrans) 1 else 2,
                            vm.deviceType
                        )
                    }, {
                        stopCommand()
                        DeviceDiagnosisAct.start(this@SearchDeviceAct)
                    }, {
                        // Only requests version info; the observer in createObserver then calls
                        // deviceUpdate.
                        vm.getVersionInfo()
                    }, {
                        projectFileUpload(CommandFlow.PROJECT_UPLOAD)
                    }, {
                        projectFileUpload(CommandFlow.E2_UPLOAD)
                    }, {
                        // Once the firmware check passes, closes transmission tagged so that its
                        // reply opens FirmWareUpdateAct.
                        vm.checkFirmWare {
                            startCommand {
                                vm.closeTransmission(CommandFlow.JUMP_TO_FIRM_WARE_PAGE)
                            }
                        }
                    }, {
                        stopCommand()
                        RemoteAssistanceAct.start(
                            this@SearchDeviceAct,
                            vm.canCommunicateBaudRateIndex,
                            vm.mainProductCode,
                            vm.firmWareType,
                            vm.selectorCanId,
                            vm.deviceType
                        )
                    })
                    // Shows the modal dialog, then starts the chain with setBaud; the rest follows
                    // from the replies.
                    mDeviceSearchDialog?.run {
                        showCustomDialog(this, dismissOnTouchOutside = false, dismissOnBackPressed = false)
                        startCommand { setBaud() }
                    }
                }

                // Drops the listener so no reply from a failed link reaches the handlers.
                override fun onConnectFail() {
                    mConnectDialog?.dismiss()
                    stopCommand()
                }

                // Refreshes the row and closes every dialog tied to the connection, because none
                // of their commands can finish now.
                override fun onConnectedDis(bleDevice: BleDevice) {
                    mBluetoothDevicesAdp.notifyItemChanged(position)
                    stopCommand()
                    mConnectDialog?.dismiss()
                    mDeviceSearchDialog?.dismiss()
                    mUpdateBlueToothDialog?.dismiss()

                }
            }
        )
    }

    /**
     * vm.getDevDataInfo hands over a map; each entry becomes one read command with the given tag,
     * and replies go to submitProjectFileUploadOpera.
     */
    fun projectFileUpload(tag: CommandFlow) {
        vm.getDevDataInfo(tag) {
            startCommand {
                it.forEach {
                    vm.readCommand(
                        FjDeviceParameterUtil.getGroupInt(it.key, it.value),
                        it.value, tag
                    )
                }
                // The queue size right after the reads are queued becomes the dialog's total;
                // later progress is the remaining queue size.
                mFjDeviceParameterCheckDialog = FjDeviceParameterCheckDialog(
                    this,
                    CommandManager.COMMAND_QUEUE.size
                ) {
                    stopCommand()
                }
                showCustomDialog(
                    mFjDeviceParameterCheckDialog!!,
                    dismissOnBackPressed = false,
                    dismissOnTouchOutside = false
                )
            }
        }
    }

    /**
     * Always drops the old listener first. If no device is connected, nothing is registered and
     * opera never runs. Commands offered in opera are queued before the state machine starts.
     */
    fun startCommand(opera: () -> Unit) {
        stopCommand()
        BluetoothManager.getInstance().run {
            getDevices()?.let {
                registerBlueMessageListener(this@SearchDeviceAct)
                commandManagerInit(it, CommandManager.TYPE_DEFAULT_COMMAND)
                opera()
                startCommandStateMachine()
            }
        }
    }

    /**
     * Only unregisters the message listener; the command queue and state machine are left as they
     * are.
     */
    fun stopCommand() {
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    /**
     * Every step of the chain is chosen here by the completed command's tag, and most branches
     * queue the next step and restart the state machine.
     */
    override fun onCommandComplete(commandData: CommandData) {
        when (commandData.tag) {
            // After the query, CAN mode opens plain transmission so CAN IDs can be collected;
            // otherwise it goes straight to the tag used after filtering, skipping ID selection.
            CommandFlow.QUERY_CAN, CommandFlow.QUERY_COM -> {
                vm.openTransmission(if (vm.canTrans) CommandFlow.OPEN_TRANSMISSION else CommandFlow.SET_FILTERING_SUCCESSFUL_OPEN_TRANSMISSION)
                BluetoothManager.getInstance().startCommandStateMachine()
            }

            CommandFlow.OPEN_TRANSMISSION -> {
                // A reply starting with 3, 1 confirms the open. The buffer is cleared and
                // passthrough frames arriving in the else branch are counted for 1 s. With 4
                // frames the baud index rises by one and the search restarts; with 6 it waits 2 s
                // more, collects CAN IDs and closes transmission.
                if (commandData.notifyListResult.any { it[0].toInt() == 3 && it[1].toInt() == 1 }) {
                    vm.openTransmissionResultArray.clear()
                    timerJob = GlobalScope.launch(Dispatchers.Default) {
                        delay(1000)
                        // 收到的透传数据太少，换下一个波特率重试
                        if (vm.openTransmissionResultArray.size <= 5) {
                            vm.canCommunicateBaudRateIndex++
                            startCommand { setBaud() }
                            return@launch
                        }
                        delay(2000)
                        openTransmissionOpera { vm.addCanID() }
                    }

                } else {
                    // Any other reply under this tag is passthrough data for the probe above.
                    vm.openTransmissionResultArray.addAll(commandData.notifyListResult)
                }
            }

            CommandFlow.OPEN_TRANSMISSION_SUCCESSFUL_CLOSE_TRANSMISSION -> {
                // A reply starting with 3, 0 confirms the close. Several CAN IDs let the user
                // choose, one is used directly, and none ends the chain here.
                if (commandData.notifyResult[0].toInt() == 3 && commandData.notifyResult[1].toInt() == 0) {
                    if (vm.canIdArray.size > 1) {
                        showCustomDialog(SelectCanIdDialog(this, vm.canIdArray) {
                            setCanFiltering(it)
                        })
                    } else {
                        if (vm.canIdArray.isEmpty()) return
                        setCanFiltering(vm.canIdArray[0].canID)
                    }
                }
            }

            // With filtering set, transmission is opened again under the tag that leads to the
            // product search; CAN IDs collected for the selection are then cleared.
            CommandFlow.SET_FILTERING -> {
                LogUtils.e("设置滤波成功")
                vm.openTransmission(CommandFlow.SET_FILTERING_SUCCESSFUL_OPEN_TRANSMISSION)
                BluetoothManager.getInstance().startCommandStateMachine()
                if (vm.canTrans) vm.canIdArray.clear()
            }

            // Shows CAN mode with its baud index, or the other mode, then queues the product and
            // firmware search commands.
            CommandFlow.SET_FILTERING_SUCCESSFUL_OPEN_TRANSMISSION -> {
                LogUtils.i("设置滤波成功了-开启透传也成功了")
                if (vm.canTrans) mDeviceSearchDialog?.setCommunicationType(
                    true,
                    vm.canCommunicateBaudRateIndex
                ) else mDeviceSearchDialog?.setCommunicationType(false)
                vm.createSearchFjDeviceProductCommand()
                BluetoothManager.getInstance().startCommandStateMachine()
            }

            // Starts the per-group record with the main product code; the firmware reply for the
            // same groupName fills in the rest.
            CommandFlow.SEARCH_PRODUCT -> {
                val productInfoKey = FJEGOMessageManager.getProductInfoKey(
                    vm.canTrans,
                    commandData,
                )
                vm.searchProductInfoValue[commandData.groupName] =
                    SearchFJProductValueBean(mainProductCodeValue = productInfoKey)
            }

            CommandFlow.SEARCH_FIREWARE -> {
                val productInfoKey = FJEGOMessageManager.getProductInfoKey(
                    vm.canTrans,
                    commandData,
                )
                // Merges the firmware value into the group's record, or starts a record if the
                // main code reply has not arrived.
                vm.searchProductInfoValue[commandData.groupName]?.apply {
                    firmWareTypeValue = productInfoKey
                    vm.searchProductInfoValue[commandData.groupName] = this
                } ?: let {
                    vm.searchProductInfoValue[commandData.groupName] =
                        SearchFJProductValueBean(firmWareTypeValue = productInfoKey)
                }
                // An empty queue means this was the last search reply, so the results can be
                // evaluated.
                if (CommandManager.COMMAND_QUEUE.isEmpty()) showProductInfo()
            }
            CommandFlow.CLOSE_TRANSMISSION -> {
                // Byte 4 is the major and byte 3 the minor version; bytes 2 and 5 show "2.5" and
                // are compared in deviceUpdate.
                vm.bigVersion = commandData.notifyResult[4].convertInt()
                vm.smallVersion = commandData.notifyResult[3].convertInt()
                mDeviceSearchDialog?.setToolVersion("${vm.bigVersion}.${vm.smallVersion}")
            }
            // The header reply switches the dialog into updating mode.
            CommandFlow.UPDATE_FRAME_HEADER -> {
                updateCodeDetermine(commandData.notifyResult) {
                    mUpdateBlueToothDialog?.startUpdate()
                }
            }
            // groupName holds the frame number set in deviceUpdate.
            CommandFlow.UPDATE_FRAME -> {
                updateCodeDetermine(commandData.notifyResult) {
                    mUpdateBlueToothDialog?.setProgress(commandData.groupName.toInt())
                }
            }
            // After the end frame is accepted, both dialogs close.
            CommandFlow.UPDATE_FRAME_END -> {
                updateCodeDetermine(commandData.notifyResult) {
                    mUpdateBlueToothDialog?.dismiss()
                    mDeviceSearchDialog?.dismiss()
                }
            }
            CommandFlow.PROJECT_UPLOAD, CommandFlow.E2_UPLOAD -> {
                submitProjectFileUploadOpera(commandData.tag, commandData.notifyResult)
            }
            CommandFlow.JUMP_TO_FIRM_WARE_PAGE -> {
                stopCommand()
                FirmWareUpdateAct.start(this, vm.firmWareListData)
            }

            else -> {
                LogUtils.i("不知道什么状态")
            }
        }
    }

    /**
     * The first record with a main code other than -1 that matches a product key wins. For device
     * type 1 the record also needs a firmware code other than -1, otherwise the next record is
     * tried; other types use firmware type 1. If nothing matches, the dialog is left unchanged.
     */
    private fun showProductInfo() {
        for (mutableEntry in vm.searchProductInfoValue) {
            val mainCpde = mutableEntry.value.mainProductCodeValue
            val firmCode = mutableEntry.value.firmWareTypeValue
            if (mainCpde == -1) continue
            vm.fjProductInfoList.find { it.key == mainCpde }?.let {
                vm.mainProductCode = it.key
                vm.deviceType = it.deviceType
                if (vm.deviceType == 1) {
                    if (firmCode == -1) continue
                    vm.firmWareType = firmCode
                } else {
                    vm.firmWareType = 1
                }
                mDeviceSearchDialog?.setMainProductNumber(it.value, it.key)
                mDeviceSearchDialog?.setDeviceType(it.deviceType)
                mDeviceSearchDialog?.setFirWareType(vm.firmWareType)
                return
            }
        }

    }

    /**
     * A one-byte reply is an error code: its message is shown if known, commands stop and the
     * update dialog closes. Longer replies count as success.
     */
    private fun updateCodeDetermine(notifyResult: List<Byte>, success: () -> Unit) {
        if (notifyResult.size == 1) {
            vm.updateErrorCodeMap[notifyResult[0].convertInt()]?.run {
                ToastUtils.showShort(this)
            }
            stopCommand()
            mUpdateBlueToothDialog?.dismiss()
        } else {
            success.invoke()
        }
    }

    /**
     * Asks the view model for a close transmission, then a CAN or COM query, in that order; their
     * replies come back as CLOSE_TRANSMISSION and QUERY_CAN or QUERY_COM.
     */
    fun setBaud() {
        LogUtils.i("==============================================================")
        vm.closeTransmission(CommandFlow.CLOSE_TRANSMISSION)
        vm.setFiltering(if (vm.canTrans) CommandFlow.QUERY_CAN else CommandFlow.QUERY_COM)
    }

    /**
     * -1 means no ID and is ignored. A converted ID in 0x30..0x40 sets device type 1 and one in
     * 0x21..0x29 sets type 2; any other ID keeps the current type but is still used for filtering.
     */
    private fun setCanFiltering(canID: Int) {
        if (canID == -1) return
        FJEGOMessageManager.getCanId(canID).let {
            when (it) {
                in 0x30..0x40 -> {
                    vm.deviceType = 1
                    mDeviceSearchDialog?.setDeviceType(1)
                }

                in 0x21..0x29 -> {
                    vm.deviceType = 2
                    mDeviceSearchDialog?.setDeviceType(2)
                }
            }
            vm.selectorCanId = it
            vm.setFiltering(CommandFlow.SET_FILTERING)
            BluetoothManager.getInstance().startCommandStateMachine()
        }
    }

    /**
     * The state machine is stopped while opera runs, so the collected passthrough data is read
     * before the close command is queued and the machine restarted.
     */
    private fun openTransmissionOpera(opera: () -> Unit = {}) {
        BluetoothManager.getInstance().stopCommandStateMachine()
        opera()
        vm.closeTransmission(CommandFlow.OPEN_TRANSMISSION_SUCCESSFUL_CLOSE_TRANSMISSION)
        BluetoothManager.getInstance().startCommandStateMachine()
    }

    /**
     * Every reply is parsed for its parameter values, with 1 for CAN mode and 2 otherwise.
     */
    private fun submitProjectFileUploadOpera(tag: CommandFlow, notifyResult: List<Byte>) {
        FjDeviceParameterUtil.parameterResultValueDealWith(
            if (vm.canTrans) 1 else 2,
            notifyResult
        )
        // The next read is sent before this reply is handed over, so the current command still
        // holds this reply only when the last read has answered; the values are submitted once.
        if (CommandStateManagerImpl.currentCommand?.notifyResult === notifyResult) {
            stopCommand()
            mFjDeviceParameterCheckDialog?.dismiss()
            vm.submitProjectFile(tag) {
                showCustomDialog(
                    BeCurrentTipsDialog(
                        this, "上传数据成功!\n校验码：$it"
                    )
                )
            }

        } else {
            // Progress is the number of reads still queued.
            mFjDeviceParameterCheckDialog?.setProgress(CommandManager.COMMAND_QUEUE.size)
        }
    }

    companion object {
        /**
         * Starts this screen from any Context through the startAct extension.
         */
        fun start(context: Context) {
            val intent = Intent(context, SearchDeviceAct::class.java)
            context.startAct(intent)
        }
    }
}
