/*
 * Lets the user pick an upgrade protocol, device type, baud rate and firmware name, fetches the
 * firmware image through the view model, and streams it to the connected Bluetooth device as
 * framed commands. Pressing start calls vm.getFirmWareFile; a successful versionInfoResult reaches
 * firmWareUpdate, which queues a header frame, one frame per data block and an end frame on
 * CommandManager.COMMAND_QUEUE. Each reply comes back through onCommandComplete and is routed by
 * its CommandFlow tag, either to updateCodeDetermine or, once the end frame is accepted, to
 * checkStatus, which drives the progress dialog. Every send goes through startCommand, which
 * detaches the listener before re-registering it, so only one command batch is listened to at a
 * time. The firmware list arrives as JSON in the launch extras, and the screen closes if it is
 * missing.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FirmWareListBean
import com.gardavio.fanjikeji.bean.result.GetDevDataBinInfoBean
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActFirmWareUpdateBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.BackActDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorBaudDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorValueDialog
import com.gardavio.fanjikeji.ui.dialog.UpdateFirmWareDialog
import com.gardavio.fanjikeji.util.convertInt
import com.gardavio.fanjikeji.util.toByteList
import com.gardavio.fanjikeji.vm.FirmWareUpdateVm

/**
 * Implementing IBlueMessageCallback lets startCommand register this activity so command results
 * arrive in onCommandComplete.
 */
class FirmWareUpdateAct : BaseActivity<FirmWareUpdateVm, ActFirmWareUpdateBinding>(),
    IBlueMessageCallback {
    /**
     * The position picked in SelectorBaudDialog; this index, not the rate text, is what gets sent
     * to getFirmWareFile.
     */
    var selectBaudIndex = 0
    var selectUpgradeProtocolKey = "FJ-Normal"
    var selectUpgradeProtocolValue : Int = 4
    var selectDeviceTypeKey = "Control(A801)"
    var selectDeviceTypeValue : String = "A801"
    var selectBaud = "125k"
    /**
     * Empty means nothing has been chosen yet, and the start button does nothing until a name is
     * picked.
     */
    var selectFirmWareName : String = ""
    /**
     * Filled once in loadData from the launch extras; the ettribute1 of each entry is shown as a
     * selectable name.
     */
    private val firmWareNameList = mutableListOf<FirmWareListBean>()

    /**
     * Kept so result callbacks can update progress; it stays null until the first firmware file
     * result arrives.
     */
    private var mUpdateFirmWareDialog: UpdateFirmWareDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            tvSelectUpdateProtocol.text =
                selectUpgradeProtocolKey
            // Choices are rebuilt from the keys of vm.upgradeProtocolData on each click, in that
            // map's iteration order.
            flSelectUpdateProtocol.setOnClickListener {
                val list = mutableListOf<String>()
                vm.upgradeProtocolData.forEach {
                    list.add(it.key)
                }
                showCustomDialog(
                    SelectorValueDialog(
                        this@FirmWareUpdateAct,
                        StringUtils.getString(R.string.please_select),
                        selectUpgradeProtocolKey,
                        list
                    ) {
                        // The dialog returns an index into the list built just above, so the key
                        // and the map lookup always match.
                        selectUpgradeProtocolKey = list[it]
                        selectUpgradeProtocolValue = vm.upgradeProtocolData[list[it]] ?: 4
                        tvSelectUpdateProtocol.text =
                            selectUpgradeProtocolKey
                    }
                )
            }

            tvSelectDeviceType.text =
                selectDeviceTypeKey
            flSelectDeviceType.setOnClickListener {
                val list = mutableListOf<String>()
                vm.deviceTypeData.forEach {
                    list.add(it.key)
                }
                showCustomDialog(
                    SelectorValueDialog(
                        this@FirmWareUpdateAct,
                        StringUtils.getString(R.string.please_select),
                        selectDeviceTypeKey,
                        list
                    ) {
                        selectDeviceTypeKey = list[it]
                        selectDeviceTypeValue = vm.deviceTypeData[list[it]].toString()
                        tvSelectDeviceType.text =
                            selectDeviceTypeKey
                    }
                )
            }

            tvSelectBaudRate.text = selectBaud
            flSelectorBaud.setOnClickListener {
                showCustomDialog(
                    SelectorBaudDialog(
                        this@FirmWareUpdateAct,
                        selectBaud
                    ) { index, rate ->
                        selectBaudIndex = index
                        selectBaud = rate
                        tvSelectBaudRate.text = rate
                    }
                )
            }

            // Names shown are the ettribute1 values of firmWareNameList, and the chosen string is
            // later sent as the firmware name.
            tvSelectFirmWare.setOnClickListener {
                val list = mutableListOf<String>()
                firmWareNameList.forEach {
                    list.add(it.ettribute1)
                }
                showCustomDialog(
                    SelectorValueDialog(
                        this@FirmWareUpdateAct,
                        StringUtils.getString(R.string.please_select),
                        selectFirmWareName,
                        list
                    ) {
                        selectFirmWareName = list[it]
                        tvSelectFirmWare.text =
                            selectFirmWareName
                    }
                )
            }

            tvStatus.setOnClickListener {
                // Resets the status poll counter for a new attempt, even when the click then
                // returns early.
                currentCheckProgress = 0
                if (selectFirmWareName.isEmpty()) return@setOnClickListener
                vm.getFirmWareFile(
                    selectUpgradeProtocolValue,
                    selectDeviceTypeValue,
                    selectBaudIndex,
                    selectFirmWareName
                )
            }
        }
    }

    override fun createObserver() {
        // On success the view model's createErrorCodeData runs before firmWareUpdate starts
        // sending frames.
        vm.versionInfoResult.observe(this) { resultState ->
            parseState(resultState, {
                vm.createErrorCodeData()
                firmWareUpdate(it)
            }, onError = {
                when (it.errCode) {
                    1001 -> ToastUtils.showShort(R.string.notauth)
                    1002 -> ToastUtils.showShort(R.string.authexpire)
                    1003 -> ToastUtils.showShort(R.string.nofile)
                    1005 -> ToastUtils.showShort(R.string.fwUpdateLimit)
                    else -> {
                        ToastUtils.showShort(R.string.novaildfile)
                    }
                }
            })
        }

    }

    override fun loadData() {
        // Same key that start() writes the serialized list under.
        val json = bundle?.getString("firmWareNameList")
        // Without a firmware list there is nothing to choose, so the screen closes at once.
        if (json.isNullOrEmpty()) {
            finish()
            return
        }
        firmWareNameList.addAll(
            GsonUtils.fromJson(
                json,
                GsonUtils.getListType(FirmWareListBean::class.java)
            )
        )
    }

    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text =
                StringUtils.getString(R.string.firm_ware_update_title)
            tvConfigInfoTitle.text = StringUtils.getString(R.string.config)
            tvUpdateProtocolTitle.text =
                StringUtils.getString(R.string.update_protocol)
            tvDeviceTypeTitle.text =
                StringUtils.getString(R.string.quality_feedback_deviceType)
            tvBaudRateTitle.text = StringUtils.getString(R.string.baud_rate)
            tvFirmWareNameTitle.text =
                StringUtils.getString(R.string.firm_ware_name)
            tvSelectFirmWare.hint =
                StringUtils.getString(R.string.please_select)
            tvStatus.text = StringUtils.getString(R.string.start)
        }
    }

    /**
     * Stores fileSize for the later progress estimate and sizes the dialog's progress bar by the
     * number of data blocks. The dialog's cancel callback stops listening, waits 500 ms, then
     * sends one command with the NOTING tag using the non-default manager setting.
     */
    fun firmWareUpdate(data: GetDevDataBinInfoBean) {
        this@FirmWareUpdateAct.fileSize = data.fileSize
        //显示弹框
        mUpdateFirmWareDialog =
            UpdateFirmWareDialog(this@FirmWareUpdateAct, data.devBinInfoData.size) {
                stopCommand()
                Handler(Looper.getMainLooper()).postDelayed({
                    val commandList = mutableListOf<Byte>()
                    // Payload is 0x04, 0x01, then 22 zero bytes (i runs 1 to 22), for 24 bytes in
                    // all.
                    commandList.add(0x04)
                    commandList.add(0x01)
                    for (i in 1 until 23) {
                        commandList.add(0x00)
                    }
                    startCommand(false) {
                        CommandManager.COMMAND_QUEUE.offer(
                            CommandData.createCommandData(
                                FJEGOMessageManager.generateFJWTCommunicate(
                                    0x08,
                                    commandList
                                ), CommandFlow.NOTING
                            )
                        )
                    }
                }, 500)
            }
        // Back and outside touches cannot close it, so only the cancel action or result handling
        // can dismiss it.
        showCustomDialog(
            mUpdateFirmWareDialog!!,
            dismissOnBackPressed = false,
            dismissOnTouchOutside = false
        )
        // All frames are queued inside opera, before startCommand starts the state machine, in the
        // order header, data blocks, end frame.
        startCommand {
            CommandManager.COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.generateFJWTCommunicate(
                        0x08,
                        data.startFrame.toByteList()
                    ), CommandFlow.UPDATE_FRAME_HEADER
                )
            )
            data.devBinInfoData.forEach {
                CommandManager.COMMAND_QUEUE.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.generateFJWTCommunicate(
                            0x08,
                            it.binData.toByteList()
                        ), CommandFlow.UPDATE_FRAME, it.no.toString()
                    )
                )
            }
            // The end frame is kept so updateCodeDetermine can offer it again when the device
            // answers 0x33.
            endFrame =
                CommandData.createCommandData(
                    FJEGOMessageManager.generateFJWTCommunicate(
                        0x08,
                        data.endFrame.toByteList()
                    ), CommandFlow.UPDATE_FRAME_END
                )
            CommandManager.COMMAND_QUEUE.offer(endFrame)
        }
    }

    var endFrame: CommandData? = null

    //查询升级状态
    private fun checkUpdateStatus() {
        val commandList = mutableListOf<Byte>()
        commandList.add(0x04)
        for (i in 1 until 24) {
            commandList.add(0x00)
        }
        startCommand(false) {
            CommandManager.COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.generateFJWTCommunicate(
                        0x08,
                        commandList
                    ), CommandFlow.UPDATE_FRAME_STATUS
                )
            )
        }
    }


    override fun onCommandComplete(commandData: CommandData) {
        when (commandData.tag) {
            CommandFlow.UPDATE_FRAME_HEADER -> {
                // A header reply needs no UI change; only the error handling in
                // updateCodeDetermine matters here.
                updateCodeDetermine(commandData.notifyResult) {}
            }

            CommandFlow.UPDATE_FRAME -> {
                updateCodeDetermine(commandData.notifyResult) {
                    //修改弹框
                    mUpdateFirmWareDialog?.setProgress(commandData.groupName.toInt())
                }
            }

            CommandFlow.UPDATE_FRAME_END -> {
                updateCodeDetermine(commandData.notifyResult) {
                    // Once the end frame is accepted the bar is filled and the device state is
                    // queried, which hands later replies to checkStatus.
                    mUpdateFirmWareDialog?.progressMax()
                    checkUpdateStatus()
                }
            }

            CommandFlow.UPDATE_FRAME_STATUS -> {
                checkStatus(commandData.notifyResult)
            }

            else -> {
                LogUtils.i("不知道什么状态")
            }
        }
    }

    /**
     * A reply of exactly one byte is treated as a result code; any other length, including an
     * empty reply, counts as success. Code 0x33 stops listening, waits 500 ms and resends only
     * endFrame; any other single-byte code shows its mapped message if there is one, stops
     * listening and closes the dialog.
     */
    private fun updateCodeDetermine(notifyResult: MutableList<Byte>, success: () -> Unit) {
        if (notifyResult.size == 1) {
            val code =
                notifyResult[0].convertInt()
            if (code == 0x33) //延时后重新发送结束帧
            {
                stopCommand()
                Handler(Looper.getMainLooper()).postDelayed({
                    startCommand {
                        CommandManager.COMMAND_QUEUE.offer(endFrame)
                    }
                }, 500)
            } else {
                vm.updateErrorCodeMap[code]?.let {
                    ToastUtils.showShort(it)
                }
                stopCommand()
                mUpdateFirmWareDialog?.dismiss()
            }
        } else {
            success()
        }
    }

    /**
     * Taken from the server response in firmWareUpdate and used only for the status 2 progress
     * estimate.
     */
    private var fileSize = 0L
    //当前进度
    private var currentCheckProgress = 0


    /**
     * Expects byte 1 to hold an error code and byte 2 a state, so a reply needs at least three
     * bytes, and four for state 5, which also reads byte 3.
     */
    private fun checkStatus(notifyResult: MutableList<Byte>) {
        //错误码
        val code = notifyResult[1].convertInt()
        // Any positive code is a failure: its message is shown if mapped, listening stops and the
        // dialog closes.
        if (code > 0) {
            //发生错误
            vm.updateErrorCodeMap[code]?.let {
                ToastUtils.showShort(it)
            }
            stopCommand()
            mUpdateFirmWareDialog?.dismiss()
        } else {

            // From here the bar works in percent rather than block count.
            mUpdateFirmWareDialog?.setMaxProgress(100)
            val status = notifyResult[2].convertInt()//升级状态
            when (status) {
                2 -> {
                    currentCheckProgress++
                    mUpdateFirmWareDialog?.apply {
                        setTitle(R.string.update_firmware_title1)
                        setTips(R.string.update_firmware_tips1)
                        // Example: fileSize 65536 gives 65536/1024 = 64 (Long division); after 3
                        // replies 3*6.5*100/64 ≈ 30.5, truncated to 30. Under 1024 bytes the
                        // divisor is 0, the Double result is Infinity, toInt gives Int.MAX_VALUE
                        // and the cap below turns it into 100.
                        val progress = (currentCheckProgress * 6.5 * 100 / (fileSize / 1024)).toInt()
                        setProgress(if (progress > 100) 100 else progress)
                        hideCancelBtn()
                    }

                }
                // State 3 restarts the bar at 0 and keeps cancel hidden.
                3 -> {
                    mUpdateFirmWareDialog?.apply {
                        hideCancelBtn()
                        setTitle(R.string.update_firmware_title3)
                        setTips(R.string.update_firmware_tips3)
                        setProgress(0)
                    }
                }
                // State 4 is the only status that brings the cancel button back.
                4 -> {
                    mUpdateFirmWareDialog?.apply {
                        setTitle(R.string.update_firmware_title2)
                        setTips(R.string.update_firmware_tips2)
                        setProgress(0)
                        showCancelBtn()
                    }
                }
                // State 5 takes the percentage directly from the device in byte 3 instead of
                // estimating it.
                5 -> {
                    mUpdateFirmWareDialog?.apply {
                        hideCancelBtn()
                        setTitle(R.string.update_firmware_title4)
                        setTips(R.string.update_firmware_tips4)
                        val progress = notifyResult[3].convertInt()//升级进度
                        setProgress(progress)
                    }
                }
                // Success: listening stops and the chosen firmware name is reported to the view
                // model.
                6 -> {
                    stopCommand()
                    mUpdateFirmWareDialog?.dismiss()
                    ToastUtils.showShort(R.string.update_firmware_successful)
                    vm.firmWareUpdateSuccessful(selectFirmWareName)
                }
                // Failure state; any status not listed in this when is ignored and leaves the
                // dialog as it is.
                0x81 -> {
                    stopCommand()
                    mUpdateFirmWareDialog?.dismiss()
                    ToastUtils.showShort(R.string.update_firmware_error)
                }

            }

        }
    }

    companion object {
        /**
         * Serializes the list to JSON under the key loadData reads, and wraps the launch in
         * onDebouncingClick.
         */
        fun start(context: Context, firmWareNameData: List<FirmWareListBean>) {
            val pairs = arrayOf(
                "firmWareNameList" to GsonUtils.toJson(firmWareNameData)
            )
            val intent = Intent(context, FirmWareUpdateAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    /**
     * Back only shows a confirmation dialog; the activity finishes only when the user confirms it.
     */
    override fun onBack(view: View) {
        onBackTips()
    }

    private fun onBackTips() {
        showCustomDialog(
            BackActDialog(this) {
                finish()
            }
        )
    }

    /**
     * Detaching the listener stops command results from reaching this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCommand()
    }

    /**
     * Always detaches first; then, only when a device is connected, registers this activity,
     * initialises the command manager with 1 (default) or 10, lets opera fill the queue and starts
     * the state machine. With no device, nothing is queued and no message is shown.
     */
    private fun startCommand(ifDefault: Boolean = true, opera : () -> Unit) {
        stopCommand()
        BluetoothManager.getInstance().apply {
            if (getDevices() != null) {
                //注册结果监听
                registerBlueMessageListener(this@FirmWareUpdateAct)
                commandManagerInit(getDevices()!!, if (ifDefault) 1 else  10)
                opera()
                startCommandStateMachine()
            }
        }
    }

    /**
     * Only detaches this activity's result listener; the command queue itself is not touched here.
     */
    private fun stopCommand(){
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }
}
