/*
 * Shows a device's details screen: it copies the product identifiers from the launch bundle into
 * the view model, asks for the device configuration, and fills the header and the view model's
 * menu fields once the configuration arrives. If the configuration lists parameters to check, each
 * one is queued as a read command over the connected Bluetooth device and the command state
 * machine is started. In that case the tabs are built only in onCommandComplete; if the list is
 * empty they are built at once. The activity registers as Bluetooth message listener in loadData
 * and unregisters once the tabs are built or on destroy. Tab clicks and search results both go
 * through switchChildPage, which keeps the tab strip and the pager in step.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.DeviceDetailsTabAdp
import com.gardavio.fanjikeji.bean.assemble.AlarmData
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActDeviceHomeBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerImpl
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.BackActDialog
import com.gardavio.fanjikeji.ui.dialog.DeviceParamsSearchResultDialog
import com.gardavio.fanjikeji.ui.dialog.FjDeviceParameterCheckDialog
import com.gardavio.fanjikeji.ui.fm.device_details.CalibrationOrDebugFm
import com.gardavio.fanjikeji.ui.fm.device_details.DeviceDetailsAlarmFm
import com.gardavio.fanjikeji.ui.fm.device_details.DeviceDetailsGraphFm
import com.gardavio.fanjikeji.ui.fm.device_details.DeviceDetailsMainFm
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.vm.DeviceHomeVm

/**
 * <功能描述>  设备详情主页页面
 */
class DeviceDetailsAct : BaseActivity<DeviceHomeVm, ActDeviceHomeBinding>(), IBlueMessageCallback {

    private var mFjDeviceParameterCheckDialog: FjDeviceParameterCheckDialog? = null

    override fun statusBarColor(): Int {
        return Color.parseColor("#07bb77")
    }

    companion object {
        /**
         * @param mainProductCode 主产品型号
         * @param firmWareType 固件id
         * @param selectorCanId 子产品型号
         * @param transType 传输类型
         * @param deviceType 设备类型
         */
        fun start(
            context: Context,
            mainProductCode: Int,
            firmWareType: Int,
            selectorCanId: Int,
            transType: Int,
            deviceType: Int
        ) {
            // These keys must match the getInt keys read in initView, or the view model receives 0
            // for the mismatched value.
            val pairs = arrayOf(
                "mainProductCode" to mainProductCode,
                "firmWareType" to firmWareType,
                "selectorCanId" to selectorCanId,
                "transType" to transType,
                "deviceType" to deviceType
            )
            // The spread operator passes the pair array to startAct as individual vararg
            // arguments.
            context.startAct<DeviceDetailsAct>(*pairs)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the bundle is null, the view model keeps its existing identifier values.
        vm.apply {
            //应用bundle的值
            this@DeviceDetailsAct.bundle?.let {
                // Bundle.getInt returns 0 for an absent key, so a launch that bypasses start
                // yields zero identifiers.
                mainProductCode = it.getInt("mainProductCode")
                selectorCanId = it.getInt("selectorCanId")
                firmWareType = it.getInt("firmWareType")
                transType = it.getInt("transType")
                deviceType = it.getInt("deviceType")
            }
        }

        binding.apply {
            ivBack.setOnClickListener {
                onBackTips()
            }

            tvSearch.setOnClickListener {
                // Trimming makes a whitespace-only query count as empty.
                val searchStr = etSearch.text.toString().trim()
                if (searchStr.isEmpty()) {
                    ToastUtils.showShort(R.string.toast_please_input_keyword)
                    return@setOnClickListener
                }
                // Results come from the search data that createAllSearchData builds when the
                // configuration arrives. Picking a result first switches the tab, then posts the
                // result to searchJumpNotify so the now-visible child page can react to it.
                showCustomDialog(
                    DeviceParamsSearchResultDialog(
                        this@DeviceDetailsAct,
                        vm.searchResultData(searchStr)
                    ) {
                        switchChildPage(it.tabPosition)
                        vm.searchJumpNotify.value = it
                    }, llSearch
                )
            }
        }


        // The position is the index into the tab list built by initChildPage.
        mDeviceDetailsTabAdp.setOnItemClickListener { _, _, position ->
            switchChildPage(position)
        }

    }


    override fun createObserver() {
        // Back presses show the confirmation dialog instead of closing the screen directly.
        onBackPressedDispatcher.addCallback(this) {
            onBackTips()
        }

        vm.apply {
            deviceConfigResult.observe(this@DeviceDetailsAct) { resultState ->
                parseState(resultState, { deviceHomeBean ->
                    deviceHomeBean.fjDeviceProfile.let {
                        //创建全局查询数据
                        vm.createAllSearchData(it)
                        allMenuDataNotify.value = it
                        generalMonitorMenuListNotify.value = it.generalMonitorMenuList
                        calibrationMenuGroupsNotify.value = it.calibrationMenuGroups
                        debugMenuGroupsNotify.value = it.debugMenuGroups
                        // The alarm payload is published only for deviceType 1; initChildPage adds
                        // the alarm tab using vm.deviceType from the bundle instead.
                        if (it.deviceType == 1) {
                            val alarmData = AlarmData(
                                activeAlarmMenuList = it.activeAlarmMenuList,
                                historyAlarmMenuList = it.historyAlarmMenuList,
                                alarmHelpDictNew = it.alarmHelpDictNew
                            )
                            alarmDataNotify.value = alarmData
                        }


                        // Model and device name are joined without a separator, so model "A1" and
                        // name "X" display as "A1X".
                        setDeviceBasicInfo(
                            controllerName = "${it.model}${it.deviceName}",
                            dataFileName = it.description,
                            versionName = it.matchKey
                        )

                        //如果参数集合为空，不需要校验参数,直接初始化页面
                        if (deviceHomeBean.fjDeviceParameters.isEmpty()) {
                            initChildPage()
                            // Leaves only the success lambda; the Bluetooth reads below are
                            // skipped.
                            return@parseState
                        }

                        // Commands are queued and the state machine started only when a device is
                        // returned.
                        val bleDevice = BluetoothManager.getInstance().getDevices()
                        bleDevice?.apply {
                            // The command manager is initialised before any read is queued.
                            BluetoothManager.getInstance().commandManagerInit(bleDevice, CommandManager.TYPE_DEFAULT_COMMAND)
                            deviceHomeBean.fjDeviceParameters.forEach { fjDeviceParameter ->
                                it.apply {
                                    // The SENSITIVE_PARAMETERS tag lets onCommandComplete pick
                                    // these reads out from other command results.
                                    vm.readCommand(
                                        group = fjDeviceParameter.address.group,
                                        index = fjDeviceParameter.address.index,
                                        type = fjDeviceParameter.type,
                                        tag = CommandFlow.SENSITIVE_PARAMETERS
                                    )
                                }
                            }
                            // Started only after every parameter read has been queued.
                            BluetoothManager.getInstance().startCommandStateMachine()
                        }
                    }
                })
            }
        }
    }

    /**
     * Tabs are added in a fixed order: Main, Calibration, optional Debug, optional Alarm, Graph.
     * With no debug menus and deviceType 1, the positions are Main 0, Calibration 1, Alarm 2 and
     * Graph 3.
     */
    private fun initChildPage() {
        val tabBeanList = arrayListOf<TabBean>()
        tabBeanList.add(
            TabBean(
                childFm = DeviceDetailsMainFm(transType = vm.transType),
                title = StringUtils.getString(R.string.device_details_main),
                selector = true
            )
        )
        tabBeanList.add(
            TabBean(
                childFm = CalibrationOrDebugFm(1, transType = vm.transType),
                title = StringUtils.getString(R.string.device_details_calibration),
            )
        )
        val allMenuFjDeviceProfile = vm.allMenuDataNotify.value
        // True only when debugMenuGroups is non-null and non-empty.
        val isHasDebug = allMenuFjDeviceProfile?.debugMenuGroups.isNullOrEmpty().not()
        if (isHasDebug) {
            tabBeanList.add(
                TabBean(
                    childFm = CalibrationOrDebugFm(2, transType = vm.transType),
                    title = StringUtils.getString(R.string.device_details_debugging),
                )
            )
        }

        if (vm.deviceType == 1) tabBeanList.add(
            TabBean(
                childFm = DeviceDetailsAlarmFm(transType = vm.transType),
                title = StringUtils.getString(R.string.device_details_alarm),
            )
        )
        tabBeanList.add(
            TabBean(
                childFm = DeviceDetailsGraphFm(),
                title = StringUtils.getString(R.string.device_details_graph),
            )
        )
        binding.apply {
            // The span count equals the tab count, so all tabs share a single row.
            rvTab.init(GridLayoutManager(this@DeviceDetailsAct, tabBeanList.size), mDeviceDetailsTabAdp)
            // Setting the limit to the tab count keeps every child page alive while the user
            // switches between them.
            deviceVp.offscreenPageLimit = tabBeanList.size
            deviceVp.init(this@DeviceDetailsAct, tabBeanList, false)
        }
        mDeviceDetailsTabAdp.setList(tabBeanList)
    }

    override fun loadData() {
        // The listener is registered before the configuration request, so it is already in place
        // when the parameter reads start.
        BluetoothManager.getInstance().registerBlueMessageListener(this)
        vm.getDeviceConfigData()
    }


    private fun onBackTips() {
        // The screen finishes only when the dialog's confirm callback runs.
        showCustomDialog(BackActDialog(this@DeviceDetailsAct) {
            finish()
        })
    }

    /**
     * Created lazily on first access, which happens in initView before initChildPage fills it.
     */
    private val mDeviceDetailsTabAdp: DeviceDetailsTabAdp by lazy {
        DeviceDetailsTabAdp()
    }


    /**
     * 设置设备基本信息
     * @param controllerName 控制器名称
     * @param dataFileName 数据文件名称
     * @param versionName 版本名称
     */
    private fun setDeviceBasicInfo(
        controllerName: String,
        dataFileName: String,
        versionName: String
    ) {
        binding.apply {
            tvController.text = controllerName

            // An empty name hides the view. A non-empty name sets the text but does not change
            // visibility.
            if (dataFileName.isEmpty()) {
                tvDataFile.visib(false)
            } else {
                tvDataFile.text = dataFileName

            }
            // The R.string.version format is filled with the match key.
            tvVersion.text = String.format(StringUtils.getString(R.string.version), versionName)
        }
    }

    private fun switchChildPage(position: Int) {
        // Updates the adapter's selected tab, then moves the pager to the same index.
        mDeviceDetailsTabAdp.click(position)
        binding.deviceVp.currentItem = position
    }


    override fun setLanguage() {
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.device_details_title)
            etSearch.hint = StringUtils.getString(R.string.community_input)
            tvSearch.text = StringUtils.getString(R.string.search)

        }
    }

    //=====================================================================
    // 生命周期方法
    //=====================================================================

    override fun onDestroy() {
        super.onDestroy()
        //页面销毁时：清空menuIndex数据，断开蓝牙连接并取消消息监听
        BluetoothManager.getInstance().apply {
            // Clears shared menu index data held in PageData, then disconnects and removes the
            // message listener.
            PageData.menuIndexDataMap.clear()
            disconnect()
            unRegisterBlueMessageListener()
        }
    }

    //=====================================================================
    // 蓝牙消息回调
    //=====================================================================
    override fun onCommandComplete(commandData: CommandData) {
        // Only results of the parameter reads queued in createObserver go to the parameter
        // handler, together with the current transType.
        if (commandData.tag == CommandFlow.SENSITIVE_PARAMETERS) {
            FjDeviceParameterUtil.parameterResultValueDealWith(
                vm.transType,
                commandData.notifyResult
            )
        }
        //当命令队列执行为空
        if (CommandStateManagerImpl.currentCommand === commandData) {
            // The match uses reference identity, not equality. Unregistering first stops further
            // callbacks from building the tabs again.
            BluetoothManager.getInstance().unRegisterBlueMessageListener()
            initChildPage()
        }
    }
}
