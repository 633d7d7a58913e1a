/*
 * Shows a Bluetooth device's calibration or debug parameters as menu-group tabs, twelve to a
 * banner page, with the selected group's parameters listed below. Picking a tab loads its
 * parameter list and, after a 500ms delay, queues read commands for it. Tapping a row opens a
 * selector or input dialog whose result is sent as an edit command. Every command result comes
 * back through onCommandComplete, which uses the view model's address-to-row map to update rows
 * and re-reads the whole list after an edit. The shared view model's search jump can open a given
 * tab and highlight one row.
 */
package com.gardavio.fanjikeji.ui.fm.device_details

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CalibrationOrDebugListAdp
import com.gardavio.fanjikeji.adapter.CalibrationOrDebugTabAdp
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.bean.result.MenuGroup
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.AdpCalibrationOrDebugListBinding
import com.gardavio.fanjikeji.databinding.FmDeviceDetailsCalibrationOrDebugBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.ui.dialog.InputValueDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorValueDialog
import com.gardavio.fanjikeji.ui.widget.TopSmoothScroller
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.vm.DeviceDetailsCalibrationVm
import com.gardavio.fanjikeji.vm.DeviceHomeVm
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.pow

class CalibrationOrDebugFm() : BaseFragment<DeviceDetailsCalibrationVm, FmDeviceDetailsCalibrationOrDebugBinding>(),
    IBlueMessageCallback {

    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(key: Int, transType: Int) : this() {
        arguments = bundleOf("key" to key, "transType" to transType)
    }

    /**
     * Also compared with a search jump's tabPosition, so only the fragment whose key matches
     * reacts to it.
     */
    private val key by lazy { requireArguments().getInt("key") }//1校准，否则调试
    /**
     * Passed to FjDeviceParameterUtil when parsing each command result.
     */
    private val transType by lazy { requireArguments().getInt("transType") }

    private lateinit var bannerVp: BannerViewPager<List<MenuGroup>>

    //tab适配器
    private lateinit var mCalibrationOrDebugTabAdp: CalibrationOrDebugTabAdp

    //tab下的列表适配器
    private val mCalibrationOrDebugListAdp by lazy { CalibrationOrDebugListAdp() }

    //首页数据
    private val mDeviceHomeVm: DeviceHomeVm by activityViewModels()

    /**
     * Every startSend begins with stopSend, which drops all callbacks on this handler, so at most
     * one delayed send is pending at a time.
     */
    private val sendHandler = Handler(Looper.getMainLooper())

    override fun createObserver() {


    }

    /**
     * Picking a tab clears any highlighted row, then shows and reads that tab's menu list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mCalibrationOrDebugTabAdp = CalibrationOrDebugTabAdp(
            requireContext()
        ) {
            clearLocate()
            setChildParamsData(it.menuList)
        }

        // All banner settings are applied before create(), which builds the banner with them;
        // lifecycleRegistry ties the banner to this fragment's lifecycle.
        bannerVp = binding.root.findViewById(R.id.bvp)
        bannerVp.setIndicatorSlideMode(4)
        bannerVp.setIndicatorStyle(4)
        bannerVp.setIndicatorSliderColor(
            Color.parseColor("#C8C8C8"),
            Color.parseColor("#02C27D")
        )
        bannerVp.setIndicatorSliderRadius(
            SizeUtils.dp2px(2f),
            SizeUtils.dp2px(6f)
        )
        bannerVp.setAdapter(mCalibrationOrDebugTabAdp)
        bannerVp.lifecycleRegistry = lifecycle
        bannerVp.create()


        //列表
        binding.rvList.itemAnimator = null
        binding.rvList.init(LinearLayoutManager(requireContext()), mCalibrationOrDebugListAdp)
        //单个选项点击
        mCalibrationOrDebugListAdp.setOnItemClickListener { _, _, position ->
            val menu = mCalibrationOrDebugListAdp.getItem(position)
            //无效或不满足条件的参数不可点击
            if (menu.invalidParameter || !menu.sensitiveParametersIsMeetCriteria) {
                return@setOnItemClickListener
            }
            val title = FjDeviceParameterUtil.getMenuName(
                menu.engName,
                menu.chsName
            )
            // Binds to the tapped row's view to read the value text it currently shows, which the
            // dialogs open with; the row was just tapped, so its view holder is expected to exist.
            val mBind = AdpCalibrationOrDebugListBinding.bind(
                binding.rvList.findViewHolderForAdapterPosition(position)!!.itemView
            )
            val selectName = mBind.tvParameterValue.text.toString()
            // Read-only rows open no dialog.
            if (menu.readOnly) {
                return@setOnItemClickListener
            }

            //布尔,或者枚举类型弹出选择器
            val fjDeviceParameter = menu.fjDeviceParameter
            if (fjDeviceParameter.isBool) {
                showCustomDialog(
                    SelectorValueDialog(
                        requireContext(),
                        title,
                        selectName,
                        fjDeviceParameter.boolEnumText
                    ) { index ->
                        //默认取boolThreshold
                        //boolLogic等于3且index为1，或boolLogic不等于3且index不为1时，取1 - boolThreshold
                        var value = fjDeviceParameter.boolThreshold
                        // Example: boolThreshold 1 and boolLogic 0; index 0 sends 1 - 1 = 0, and
                        // index 1 keeps 1. With boolLogic 3 the mapping is reversed.
                        if ((fjDeviceParameter.boolLogic == 3 && index == 1)
                            || (fjDeviceParameter.boolLogic != 3 && index != 1)
                        ) {
                            value = 1 - fjDeviceParameter.boolThreshold
                        }

                        // false selects the default command type for a single write; its
                        // EDIT_VALUE tag makes onCommandComplete start a fresh read of the list.
                        startSend(false) {
                            createEditCommand(
                                menu.address.group,
                                menu.address.index,
                                value,
                                menu.fjDeviceParameter.type
                            )
                        }
                    })
            } else if (fjDeviceParameter.isEnum) {
                showCustomDialog(
                    SelectorValueDialog(
                        requireContext(),
                        title,
                        selectName,
                        fjDeviceParameter.boolEnumText
                    ) { index ->
                        //根据最小值和精度，计算出index对应的值
                        startSend(false) {
                            // Example: minValue 2 and exponent 1 give 2 * 10 = 20, so option index
                            // 3 sends 23.
                            createEditCommand(
                                menu.address.group,
                                menu.address.index,
                                (index + menu.minValue * 10.0.pow(fjDeviceParameter.exponent)).toInt(),
                                menu.fjDeviceParameter.type
                            )
                        }
                    })
            } else {
                //除了布尔和枚举就是需要弹出键盘输入值了

                showCustomDialog(
                    InputValueDialog(requireContext(), title, selectName, menu) {
                        // The dialog's integer result is written unchanged.
                        startSend(false) {
                            createEditCommand(
                                menu.address.group,
                                menu.address.index,
                                it,
                                menu.fjDeviceParameter.type
                            )
                        }
                    }, moveUpToKeyboard = true)
            }
        }
    }


    override fun lazyLoadData() {
        if (key == 1) {
            // observe(this) scopes the observer to this fragment; the key picks which menu groups
            // are shown.
            mDeviceHomeVm.calibrationMenuGroupsNotify.observe(this) {
                setData(it)
            }
        } else {
            mDeviceHomeVm.debugMenuGroupsNotify.observe(this) {
                setData(it)
            }
        }

        mDeviceHomeVm.searchJumpNotify.observe(this) {
            if (it.tabPosition != key) return@observe
            clearTabSelector()

            // childTabPosition counts tabs from 0 across all pages; the next steps turn it into a
            // page and a slot on that page.
            val tabTitlePosition = it.childTabPosition + 1

            var position1 = tabTitlePosition % 12
            var position2 = tabTitlePosition / 12
            // Example: childTabPosition 11 gives 12, so position1 is 0 and position2 is 1;
            // position2 drops to page 0. With childTabPosition 13 the result is 14, so page 1 and
            // position1 2.
            if (position1 == 0) {
                position2--
            }
            bannerVp.setCurrentItem(position2, true)
            val index = position1 - 1
            // Turns the 1-based remainder into a 0-based slot: 0 becomes 11 and 2 becomes 1, so
            // the two examples land on page 0 slot 11 and page 1 slot 1.
            position1 = if (index < 0) 11 else index
            clearLocate()
            vm.pageTabData[position2][position1].apply association@{
                selector = true
                mCalibrationOrDebugTabAdp.notifyItemChanged(position2)
                // The flag is set before the list is shown, so the target row draws highlighted;
                // clearLocate has already cleared the previous list.
                menuList[it.paramsPosition].locate = true
                setChildParamsData(menuList)
                // Scrolls so the target row comes to the top.
                binding.rvList.layoutManager?.startSmoothScroll(
                    TopSmoothScroller(requireContext()).apply {
                        this.targetPosition = it.paramsPosition
                    })
            }
        }
    }

    /**
     * tab清除选中的状态
     */
    private fun clearTabSelector() {
        // Clears the first selected group on each page and refreshes that banner page, because the
        // tab adapter's item positions are page indexes.
        vm.pageTabData.forEachIndexed { index, it ->
            for (mMenuGroup in it) {
                if (mMenuGroup.selector) {
                    mMenuGroup.selector = false
                    mCalibrationOrDebugTabAdp.notifyItemChanged(index)
                    break
                }
            }
        }
    }

    /**
     * 清除定位状态
     */
    private fun clearLocate() {
        // Only rows whose flag changed are refreshed.
        mCalibrationOrDebugListAdp.data.forEachIndexed { index, menu ->
            if (menu.locate) {
                menu.locate = false
                mCalibrationOrDebugListAdp.notifyItemChanged(index)
            }
        }
    }

    /**
     * Expects at least one group; the first group is marked selected and its menu list is shown.
     */
    private fun setData(data: List<MenuGroup>) {
        data[0].selector = true
        vm.pageTabData.addAll(data.chunked(12))
        mCalibrationOrDebugTabAdp.setAllData(vm.pageTabData)
        bannerVp.refreshData(vm.pageTabData)

        setChildParamsData(vm.pageTabData[0][0].menuList)
    }

    /**
     * The list is shown at once, but the read commands are built and sent only when the delayed
     * send runs.
     */
    private fun setChildParamsData(data: List<Menu>) {
        startSend {
            createReadCommand(data)
        }
        mCalibrationOrDebugListAdp.setList(data)
    }

    /**
     * Restarts the looping reads that onPause stopped, if a list is already shown.
     */
    override fun onResume() {
        super.onResume()
        if (mCalibrationOrDebugListAdp.data.isNotEmpty()) {
            startSend {
                createReadCommand(mCalibrationOrDebugListAdp.data)
            }
        }
    }

    /**
     * Cancels any pending send and stops command callbacks while the page is hidden.
     */
    override fun onPause() {
        super.onPause()
        clearLocate()
        stopSend()
    }


    override fun setLanguage() {
    }

    /**
     * 发送查询命令到蓝牙设备中
     */
    private fun createReadCommand(data: List<Menu>) {
        // The map is rebuilt for each list, so command results find their rows by addressCode in
        // the list being read.
        vm.menuIndexMap.clear()

        data.forEachIndexed { index, menu ->
            if (menu.address.group != 100) {
                mDeviceHomeVm.readCommand(
                    menu.address.group,
                    menu.address.index,
                    menu.fjDeviceParameter.type,
                    CommandFlow.PRODUCT_PARAMETER
                )
            }
            vm.menuIndexMap[menu.addressCode] = index
        }
    }

    /**
     * 修改命令
     */
    fun createEditCommand(group: Int, index: Int, value: Int, type: Int) {
        // The EDIT_VALUE tag is what onCommandComplete checks to trigger a re-read.
        mDeviceHomeVm.writeCommand(group, index, value, type, CommandFlow.EDIT_VALUE)
    }

    /**
     * Clears the previous listener first, then sends after 500ms. Nothing is sent if no device is
     * connected. Reads init the command manager with the loop type and edits with the default type.
     */
    fun startSend(read: Boolean = true, opera: () -> Unit) {
        // Drops any earlier pending send and listener before queueing this one.
        stopSend()
        //延迟500ms后发送
        sendHandler.postDelayed({
            val instance = BluetoothManager.getInstance()
            // With no device, nothing is sent and the listener stays unregistered.
            instance.getDevices()?.let {
                instance.registerBlueMessageListener(this)
                instance.commandManagerInit(it, if (read) CommandManager.TYPE_LOOP_COMMAND else CommandManager.TYPE_DEFAULT_COMMAND)
                opera()
                instance.startCommandStateMachine()
            }
        }, 500)
    }

    private fun stopSend() {
        sendHandler.removeCallbacksAndMessages(null)
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }


    /**
     * 命令回调
     */
    override fun onCommandComplete(commandData: CommandData) {
        // Each parsed result gives an address and an invalid flag. An address that is not in the
        // map belongs to no row in the current list and is skipped.
        FjDeviceParameterUtil.parameterResultValueDealWith(
            transType,
            commandData.notifyResult
        ) { address, isInvalidParameter ->
            val index = vm.menuIndexMap[address]
            if (index != null) {
                val menu = mCalibrationOrDebugListAdp.data[index]
                // isInvalidParameter from the result decides whether the row is marked invalid.
                menu.invalidParameter = isInvalidParameter
                // Recomputed for each result, because the row's criteria state decides whether the
                // row accepts taps.
                menu.sensitiveParametersIsMeetCriteria =
                    FjDeviceParameterUtil.sensitiveParametersIsMeetCriteria(menu)
                mCalibrationOrDebugListAdp.notifyItemChanged(index)
            }
        }
        // After a write completes, the whole visible list is read again in loop mode, so it shows
        // the device's new values.
        if (commandData.tag == CommandFlow.EDIT_VALUE) {
            startSend {
                createReadCommand(mCalibrationOrDebugListAdp.data)
            }
        }
    }

}
