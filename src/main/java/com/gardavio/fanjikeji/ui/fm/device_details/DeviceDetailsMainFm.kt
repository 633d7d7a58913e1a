/*
 * Shows a device's parameter menus as a three-column gauge grid above a full list, polls the
 * connected Bluetooth device for every parameter while the page is visible, and redraws rows as
 * answers arrive. When the activity-scoped home view model publishes the menu list, the fragment
 * records address-code-to-position maps in its own view model, fills both adapters and starts
 * polling. Search events from the same view model highlight and scroll to a list row. Polling
 * starts half a second after startSend, and onPause cancels it and unregisters the fragment as the
 * Bluetooth listener.
 */
package com.gardavio.fanjikeji.ui.fm.device_details

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.gardavio.fanjikeji.adapter.GeneralCalibrationGraphMenuAdp
import com.gardavio.fanjikeji.adapter.GeneralCalibrationMenuAdp
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.core.util.widget.NonSlidingLinearLayoutManager
import com.gardavio.fanjikeji.databinding.FmDeviceDetailsMainBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.vm.DeviceDetailsMainVm
import com.gardavio.fanjikeji.vm.DeviceHomeVm

class DeviceDetailsMainFm() : BaseFragment<DeviceDetailsMainVm, FmDeviceDetailsMainBinding>(), IBlueMessageCallback {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(transType: Int) : this() {
        arguments = bundleOf("transType" to transType)
    }

    /**
     * Lazy, so arguments are read only after attach; requireArguments throws if the fragment was
     * built without arguments.
     */
    private val transType by lazy { requireArguments().getInt("transType") }

    private val mDeviceHomeVm: DeviceHomeVm by activityViewModels()
    private val mGeneralCalibrationGraphMenuAdp by lazy { GeneralCalibrationGraphMenuAdp() }
    private val mGeneralCalibrationMenuAdp by lazy { GeneralCalibrationMenuAdp() }
    /**
     * Main-looper handler, so the delayed send block runs on the UI thread, and stopSend can
     * cancel it with one call.
     */
    private val mSendHandler = Handler(Looper.getMainLooper())

    override fun initView(savedInstanceState: Bundle?) {
        with(binding.rvGraphMenu) {
            // With no item animator, the frequent notifyItemChanged calls from poll results redraw
            // rows without the change animation.
            itemAnimator = null
            addItemSpacing(3, 10F, true)
            init(NonSlidingGridLayoutManager(requireContext(), 3), mGeneralCalibrationGraphMenuAdp)
        }
        with(binding.rvMenu) {
            itemAnimator = null
            init(NonSlidingLinearLayoutManager(requireContext()), mGeneralCalibrationMenuAdp)
        }
    }

    override fun lazyLoadData() {
        mDeviceHomeVm.apply {
            generalMonitorMenuListNotify.observe(this@DeviceDetailsMainFm) {
                mutableListOf<Menu>().also { list: MutableList<Menu> ->
                    //取出仪表菜单
                    it.forEachIndexed { index, menu: Menu ->
                        if (menu.gaugeType > 0) {
                            list.add(menu)
                        }
                        // The index is the menu's position in the full list given to the list
                        // adapter; a duplicate address code keeps its last position, and neither
                        // map is cleared before a new list is applied.
                        vm.menuIndexMap[menu.addressCode] = index
                    }
                    //仪表和地址的对应
                    list.forEachIndexed { index, menu ->
                        vm.graphMenuAddressIntMap[menu.addressCode] = index
                    }
                    // Example: in a list of five menus where items 1 and 3 have gaugeType above
                    // zero, the grid shows those two, graphMenuAddressIntMap maps their codes to 0
                    // and 1, and menuIndexMap maps them to 1 and 3. The grid holds the same Menu
                    // objects as the list.
                    mGeneralCalibrationGraphMenuAdp.setList(list)
                    mGeneralCalibrationMenuAdp.setList(it)
                    // Polling for the first load starts here, because onResume starts it only when
                    // the list already has data.
                    startSend()
                }
            }
        }

        mDeviceHomeVm.searchJumpNotify.observe(this@DeviceDetailsMainFm) {
            clearLocate()
            if (it.tabPosition == 0) {
                // Tab 0 is this page, and paramsPosition indexes the full list, the same positions
                // menuIndexMap records.
                mGeneralCalibrationMenuAdp.data[it.paramsPosition].let { menu ->
                    menu.locate = true
                    mGeneralCalibrationMenuAdp.notifyItemChanged(it.paramsPosition)
                    // Null when the row is not laid out, and then the row is only highlighted, not
                    // scrolled to.
                    val viewByPosition = binding.rvMenu.layoutManager?.findViewByPosition(it.paramsPosition)
                    viewByPosition?.run {
                        // The row's top is measured within rvMenu, so the grid's height is added
                        // to scroll the root to the row.
                        binding.root.smoothScrollTo(0, top + binding.rvGraphMenu.height)
                    }
                }
            }
        }
    }

    override fun setLanguage() {}

    override fun createObserver() {}

    private fun clearLocate() {
        mGeneralCalibrationMenuAdp.data.forEachIndexed { index, menu ->
            if (menu.locate) {
                menu.locate = false
                mGeneralCalibrationMenuAdp.notifyItemChanged(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the list is still empty, so the lazyLoadData observer starts polling
        // instead.
        if (mGeneralCalibrationMenuAdp.data.isNotEmpty()) {
            startSend()
        }
    }

    override fun onPause() {
        super.onPause()
        clearLocate()
        stopSend()
    }

    private fun startSend() {
        // Drops any pending post first, so repeated calls from the observer and onResume never
        // queue two sends.
        stopSend()
        mSendHandler.postDelayed({
            val instance = BluetoothManager.getInstance()
            // With no device, nothing is registered or queued, and nothing retries until startSend
            // is called again.
            instance.getDevices()?.run {
                instance.registerBlueMessageListener(this@DeviceDetailsMainFm)
                instance.commandManagerInit(this, CommandManager.TYPE_LOOP_COMMAND)
                mGeneralCalibrationMenuAdp.data.forEach {
                    if (it.address.group != 100) {
                        mDeviceHomeVm.readCommand(it.address.group, it.address.index, it.fjDeviceParameter.type, CommandFlow.PRODUCT_PARAMETER)
                    }
                }
                // Started only after every read command has been queued.
                instance.startCommandStateMachine()
            }
        }, 500L)
    }

    private fun stopSend() {
        mSendHandler.removeCallbacksAndMessages(null)
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    override fun onCommandComplete(commandData: CommandData) {
        // transType selects how notifyResult is decoded, and the lambda receives an address code
        // and whether its value is invalid. A gauge menu also sits in the list, so the same object
        // may be updated twice, and both adapters redraw it.
        FjDeviceParameterUtil.parameterResultValueDealWith(transType, commandData.notifyResult) { addressCode, parameterInvalid ->
            val find = vm.graphMenuAddressIntMap[addressCode]
            val index = vm.menuIndexMap[addressCode]
            if (find != null) {
                val menu = mGeneralCalibrationGraphMenuAdp.data[find]
                menu.invalidParameter = parameterInvalid
                menu.sensitiveParametersIsMeetCriteria = FjDeviceParameterUtil.sensitiveParametersIsMeetCriteria(menu)
                mGeneralCalibrationGraphMenuAdp.notifyItemChanged(find)
            }

            if (index != null) {
                val menu = mGeneralCalibrationMenuAdp.data[index]
                menu.invalidParameter = parameterInvalid
                menu.sensitiveParametersIsMeetCriteria = FjDeviceParameterUtil.sensitiveParametersIsMeetCriteria(menu)
                mGeneralCalibrationMenuAdp.notifyItemChanged(index)
            }
        }
    }
}
