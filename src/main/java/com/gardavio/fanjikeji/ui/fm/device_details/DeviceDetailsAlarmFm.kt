/*
 * Shows a device's alarms in a list with two tabs and fills each row by reading device parameters
 * over Bluetooth. The activity-scoped DeviceHomeVm publishes alarm data, which is stored in this
 * fragment's view model and turned into list data. Each new list goes into the adapter, and a read
 * command is queued for every address of every row, tagged with that row's index. Replies come
 * back through onCommandComplete, which writes the value into the matching row. Pausing or
 * switching tabs unregisters the listener, and tapping a row shows its help texts below the list.
 */
package com.gardavio.fanjikeji.ui.fm.device_details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.DeviceDetailsAlarmAdp
import com.gardavio.fanjikeji.bean.ui.AlarmUiListData
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.core.util.widget.NonSlidingLinearLayoutManager
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.databinding.FmDeviceDetailsAlarmBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.vm.DeviceDetailsAlarmVm
import com.gardavio.fanjikeji.vm.DeviceHomeVm

class DeviceDetailsAlarmFm() : BaseFragment<DeviceDetailsAlarmVm, FmDeviceDetailsAlarmBinding>(),
    IBlueMessageCallback {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(transType: Int) : this() {
        arguments = bundleOf("transType" to transType)
    }

    /**
     * Lazy because arguments can only be read once the fragment exists; requireArguments throws if
     * it was built without the int constructor.
     */
    private val transType by lazy { requireArguments().getInt("transType") }

    private val mDeviceHomeVm: DeviceHomeVm by activityViewModels()
    private val mDeviceDetailsAlarmAdp: DeviceDetailsAlarmAdp by lazy { DeviceDetailsAlarmAdp() }
    /**
     * Read once when the fragment is created, so the language chosen then decides which help texts
     * are shown.
     */
    private val languageEn = SwitchLanguageUtil.languageIsEn()
    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        // Rows are refreshed one by one through notifyItemChanged as replies arrive, so without an
        // item animator they redraw without a change animation.
        binding.rvAlarm.itemAnimator = null
        binding.rvAlarm.init(NonSlidingLinearLayoutManager(requireContext()), mDeviceDetailsAlarmAdp)

        btnStatus()

        binding.tvCurrentAlarm.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the same list is not
            // rebuilt and read again.
            if (vm.alarmType == 1) {
                return@setOnClickListener
            }
            vm.alarmType = 1
            btnStatus()
            // Unregistering first keeps pending replies for the old rows out of the adapter;
            // startSend registers again when the new list is emitted.
            stopSend()
            vm.createListData()
        }
        binding.tvHistoryAlarm.setOnClickListener {
            if (vm.alarmType == 2) {
                return@setOnClickListener
            }
            vm.alarmType = 2
            btnStatus()
            stopSend()
            vm.createListData()
        }
        mDeviceDetailsAlarmAdp.setOnItemClickListener { _, _, position ->
            val item = mDeviceDetailsAlarmAdp.getItem(position)
            // The detail panel is filled from the tapped row's own data, not from the adapter's
            // selection state.
            mDeviceDetailsAlarmAdp.click(position)
            alarmDetailsInfo(item)
        }
    }

    /**
     * 详细的报警内容显示
     */
    private fun alarmDetailsInfo(clickData: AlarmUiListData) {
        // Resetting first means a row whose alarmHelpDict is null shows the placeholder text
        // instead of the previous row's texts.
        alarmDetailsInit()
        clickData.alarmHelpDict?.let {
            binding.tvAlarmName.text = if (languageEn) {
                it.nameEn
            } else {
                it.name
            }
            binding.tvAlarmReason.text = if (languageEn) {
                it.reasonEn
            } else {
                it.reason
            }
            binding.tvAlarmSolution.text = if (languageEn) {
                it.solutionEn
            } else {
                it.solution
            }
        }
    }

    private fun alarmDetailsInit() {
        binding.tvAlarmName.text = StringUtils.getString(R.string.none_content)
        binding.tvAlarmReason.text = StringUtils.getString(R.string.none_content)
        binding.tvAlarmSolution.text = StringUtils.getString(R.string.none_content)
    }

    private fun btnStatus() {
        // Only alarmType values 1 and 2 select a tab; any other value leaves both tabs unselected.
        binding.tvCurrentAlarm.isSelected = vm.alarmType == 1
        binding.tvHistoryAlarm.isSelected = vm.alarmType == 2
    }

    override fun lazyLoadData() {
        // Each alarm data update rebuilds the list, which fires the listDataResult observer below
        // and so sends the reads again.
        mDeviceHomeVm.alarmDataNotify.observe(this) {
            vm.mAlarmData = it
            vm.createListData()
        }
        vm.listDataResult.observe(this) {
            startSend(it.toMutableList())
        }
    }

    override fun setLanguage() {
        binding.tvCurrentAlarm.text = StringUtils.getString(R.string.current_alarm)
        binding.tvHistoryAlarm.text = StringUtils.getString(R.string.history_alarm)
        binding.tvCodeTitle.text = StringUtils.getString(R.string.code)
        binding.tvLevelTitle.text = StringUtils.getString(R.string.level)
        binding.tvDataTitle.text = StringUtils.getString(R.string.data)
        binding.tvNameTitle.text = StringUtils.getString(R.string.name)
        binding.tvAlarmNameTitle.text = StringUtils.getString(R.string.alarm_name)
        binding.tvAlarmName.text = StringUtils.getString(R.string.none_content)
        binding.tvAlarmReasonTitle.text = StringUtils.getString(R.string.alarm_reason)
        binding.tvAlarmReason.text = StringUtils.getString(R.string.none_content)
        binding.tvAlarmSolutionTitle.text = StringUtils.getString(R.string.alarm_solution)
        binding.tvAlarmSolution.text = StringUtils.getString(R.string.none_content)
    }

    override fun onResume() {
        super.onResume()
        // Only a list that was filled before is rebuilt, which restarts the reads that onPause
        // stopped; on the first resume the data comes through alarmDataNotify instead.
        if (mDeviceDetailsAlarmAdp.data.isNotEmpty()) {
            vm.createListData()
        }
    }

    override fun onPause() {
        super.onPause()
        stopSend()
    }

    private fun startSend(listData: MutableList<AlarmUiListData>) {
        alarmDetailsInit()
        mDeviceDetailsAlarmAdp.setList(listData)
        // -1 marks that no row is selected after the list is replaced.
        mDeviceDetailsAlarmAdp.oldClickPosition = -1
        BluetoothManager.getInstance().let {
            // With no device connected, nothing is sent and no listener is registered, so the rows
            // keep their initial values.
            it.getDevices()?.let { device ->
                it.registerBlueMessageListener(this)
                it.commandManagerInit(device, CommandManager.TYPE_LOOP_COMMAND)
                // groupName carries the row index as text, so onCommandComplete can find the row
                // again; for example, every address of the second row is read with "1".
                listData.forEachIndexed { index, uiListData ->
                    uiListData.addressList.forEach { address ->
                        mDeviceHomeVm.readCommand(
                            address.value.group,
                            address.value.index,
                            tag = CommandFlow.PRODUCT_PARAMETER,
                            groupName = index.toString()
                        )
                    }
                }
                // Started only after the command manager is set up and every read is queued.
                it.startCommandStateMachine()
            }
        }
    }

    private fun stopSend() {
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    override fun onCommandComplete(commandData: CommandData) {
        // Replies with no groupName carry no row index, so they are skipped.
        if (commandData.groupName.isEmpty()) {
            return
        }
        FjDeviceParameterUtil.parameterResultValueDealWith(
            transType,
            commandData.notifyResult
        ) { address, _ ->
            val rowIndex = commandData.groupName.toInt()
            // The row index comes from groupName; for example, "2" selects the third row.
            val oldItem = mDeviceDetailsAlarmAdp.data[rowIndex]
            val deviceAddressBean = oldItem.addressList[address]
            // The !! throws if the map has no value for this address.
            val mapValue = PageData.menuIndexDataMap[address]!!
            deviceAddressBean?.let {
                // typeIndex picks the column: 0 sets the code, 1 the level and 2 the data. Any
                // other value leaves the row as it is but still redraws it.
                when (it.typeIndex) {
                    0 -> {
                        oldItem.codeValue = mapValue
                        // 根据值将对应的报警信息添加到条目
                        vm.mAlarmData?.alarmHelpDictNew?.forEach { alarmHelpDict ->
                            if (mapValue == alarmHelpDict.code) {
                                // Every help entry is checked, so if several have this code, the
                                // last one wins.
                                oldItem.alarmHelpDict = alarmHelpDict
                            }
                        }
                    }

                    1 -> {
                        oldItem.levelValue = mapValue
                    }

                    2 -> {
                        oldItem.dataValue = mapValue
                    }
                }
                // Only the changed row is redrawn.
                mDeviceDetailsAlarmAdp.notifyItemChanged(rowIndex)
            }
        }
    }
}
