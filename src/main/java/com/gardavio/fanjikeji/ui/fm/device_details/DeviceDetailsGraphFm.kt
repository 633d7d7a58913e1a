/*
 * Shows a parameter graph for a Bluetooth-connected device: the user picks up to eight parameters
 * from tabbed menus, they are polled in a loop, and their values are plotted with a legend that
 * also offers CSV export. Starting clears the chart, registers this fragment as the Bluetooth
 * message listener, queues one read per checked parameter and starts the command state machine.
 * When the reply for the last queued address code arrives, every checked value is copied into
 * chartData. The first such round builds the chart and legend and launches a loop that redraws
 * chartData every refreshInterval milliseconds. renderingChartView gates redraws, menu edits and
 * export, while stop tells a user stop apart from a lifecycle pause.
 */
package com.gardavio.fanjikeji.ui.fm.device_details

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.ChartLegendAdp
import com.gardavio.fanjikeji.adapter.DeviceDetailsGraphListAdp
import com.gardavio.fanjikeji.adapter.DeviceDetailsGraphTabAdp
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.bean.ui.ChartData
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.getCurrentTime
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.longToString
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.showLoadingExt
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmDeviceDetailsGraphBinding
import com.gardavio.fanjikeji.ext.init
import com.gardavio.fanjikeji.ext.setLineChartData
import com.gardavio.fanjikeji.ext.updateLineChartData
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.ui.dialog.SetChartRefreshIntervalDialog
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.util.PermissionCheck
import com.gardavio.fanjikeji.vm.DeviceDetailsGraphVm
import com.gardavio.fanjikeji.vm.DeviceHomeVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 参数-图表
 */
class DeviceDetailsGraphFm : BaseFragment<DeviceDetailsGraphVm, FmDeviceDetailsGraphBinding>(),
    IBlueMessageCallback {

    /**
     * Shared with the activity: supplies menu data, the transport type used for parsing, the
     * identifiers used in the export filename, and issues the read commands.
     */
    private val mDeviceHomeVm: DeviceHomeVm by activityViewModels()

    /**
     * True while polled values should be drawn; while true, menu selection is locked and export is
     * refused.
     */
    private var renderingChartView = false

    private val mDeviceDetailsGraphTabAdp by lazy { DeviceDetailsGraphTabAdp() }
    private val mDeviceDetailsGraphListAdp by lazy { DeviceDetailsGraphListAdp() }
    private val mChartLegendAdp by lazy { ChartLegendAdp() }
    private var timeJob: Job? = null
    /**
     * Set only by the explicit start and stop paths, so onPause and onResume suspend and resume
     * only polling that the user left running.
     */
    private var stop = false
    /**
     * Milliseconds between chart redraws, not between Bluetooth reads; reset restores 200 and the
     * refresh-rate dialog replaces it.
     */
    var refreshInterval = 200L

    /**
     * Checked menus keyed by address code in selection order; that order fixes the command order
     * in startSend and so which code ends a round.
     */
    private val checkedAddressCodeList = linkedMapOf<Int, Menu>()
    /**
     * Latest value, name and line colour per address code; every redraw reads this map.
     */
    private val chartData = linkedMapOf<Int, ChartData>()
    /**
     * Address code of the final read queued by startSend; its reply in onCommandComplete marks the
     * end of one polling round.
     */
    private var lastAddressCode = 0
    override fun initView(savedInstanceState: Bundle?) {
        binding.lineChart.init()
        binding.rvTab.addItemSpacing(3, 13f, false)
        binding.rvTab.init(
            GridLayoutManager(requireContext(), 3),
            mDeviceDetailsGraphTabAdp
        )
        binding.rvMenu.init(
            GridLayoutManager(requireContext(), 2),
            mDeviceDetailsGraphListAdp
        )
        binding.rvChartLegend.init(
            GridLayoutManager(requireContext(), 2),
            mChartLegendAdp
        )
        binding.tvStatus.setOnClickListener {
            // Starting needs at least one checked parameter, but stopping is always allowed.
            if (!renderingChartView && checkedAddressCodeList.isEmpty()) {
                ToastUtils.showShort(R.string.toast_please_select_params)
                return@setOnClickListener
            }
            if (!renderingChartView) {
                startRendering()
            } else {
                stopRendering()
            }
        }
        binding.tvReset.setOnClickListener {
            // Stopping first unregisters the listener before chartData is cleared; then menu
            // flags, the selection map and the interval are reset.
            stopRendering()
            resetAlChartData()
            vm.resetMenuStatusData()
            mDeviceDetailsGraphListAdp.notifyDataSetChanged()
            checkedAddressCodeList.clear()
            refreshInterval = 200
        }
        binding.tvSetRefreshRate.setOnClickListener {
            // The dialog gets the current interval and its callback stores the new one, which a
            // running loop picks up at its next delay.
            showCustomDialog(
                SetChartRefreshIntervalDialog(
                    requireContext(),
                    refreshInterval
                ) {
                    refreshInterval = it
                }
            )
        }

        mDeviceDetailsGraphTabAdp.setOnItemClickListener { adapter, view, position ->
            mDeviceDetailsGraphTabAdp.click(position)
            // The chosen tab's menus reach the list through menuListDataResult in createObserver.
            vm.getMenuListData(position)
        }
        mDeviceDetailsGraphListAdp.setOnItemClickListener { adp, view, position ->
            if (renderingChartView) {
                return@setOnItemClickListener
            }
            val menu = mDeviceDetailsGraphListAdp.getItem(position)
            // Unchecking removes the entry; checking validates the parameter and then adds it only
            // while fewer than eight are held, so a ninth tap changes nothing.
            if (menu.checked) {
                menu.checked = false
                checkedAddressCodeList.remove(menu.addressCode)
            } else {
                //检测参数是否符合要求
                if (!FjDeviceParameterUtil.sensitiveParametersIsMeetCriteria(menu)) {
                    ToastUtils.showShort(R.string.toast_sensitivity_params_error)
                    return@setOnItemClickListener
                }

                if (checkedAddressCodeList.size < 8) {
                    menu.checked = true
                    checkedAddressCodeList[menu.addressCode] = menu
                }
            }
            // Only the tapped row is redrawn to show its checked state.
            adp.notifyItemChanged(position)

        }

        mChartLegendAdp.setOnItemClickListener { adapter, view, position ->
            val data = mChartLegendAdp.getItem(position)
            when (data.itemType) {
                // 图例末尾的导出项
                ChartLegendAdp.ITEM_TYPE_EXPORT -> {
                    // Export reads the chart's current data sets, so it is allowed only after
                    // rendering has stopped.
                    if (!renderingChartView) {
                        createCsvFile()
                    } else {
                        ToastUtils.showShort(R.string.toast_please_stop_scope)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        // Full menu data from the activity is handed to this fragment's view model, which derives
        // the per-tab lists.
        mDeviceHomeVm.allMenuDataNotify.observe(this) {
            vm.setMenuData(it)
        }
        vm.menuListDataResult.observe(this) {
            mDeviceDetailsGraphListAdp.setList(it)
        }
    }

    override fun lazyLoadData() {
        // On first load the tabs are filled and tab 0's menus are requested.
        mDeviceDetailsGraphTabAdp.setList(vm.getTabData())
        vm.getMenuListData(0)
    }

    override fun setLanguage() {
        binding.tvStatus.text = StringUtils.getString(R.string.start)
        binding.tvReset.text = StringUtils.getString(R.string.reset)
        binding.tvSetRefreshRate.text = StringUtils.getString(R.string.set_refresh_rate)

    }

    private fun startRendering() {
        // Clearing stop lets lifecycle pause and resume suspend and restart this run.
        stop = false
        renderingChartView = true
        binding.tvStatus.isSelected = renderingChartView
        binding.tvStatus.text = StringUtils.getString(R.string.stop)
        // Emptying the chart means the first completed round finds it empty and builds lines for
        // the current selection.
        resetAlChartData()
        startSend()
    }

    private fun stopRendering() {
        stop = true
        renderingChartView = false
        binding.tvStatus.isSelected = renderingChartView
        binding.tvStatus.text = StringUtils.getString(R.string.start)
        // Without the listener no more results arrive; the redraw loop keeps running but draws
        // nothing while renderingChartView is false.
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    override fun onResume() {
        super.onResume()
        onResumeRendering()
    }

    private fun onResumeRendering() {
        if (stop) {
            return
        }
        // Restarts only a run that was not user-stopped and has gathered data; if the user never
        // started, chartData is empty and nothing happens.
        if (!renderingChartView && !chartData.isNullOrEmpty()) {
            renderingChartView = true
            startSend()
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseRendering()
    }

    private fun onPauseRendering() {
        if (stop) {
            return
        }
        // Only suspends polling; stop stays false so onResume knows to restart it.
        if (renderingChartView) {
            renderingChartView = false
            BluetoothManager.getInstance().unRegisterBlueMessageListener()
        }
    }

    override fun onDestroyView() {
        // The redraw loop runs in the view model's scope, which outlives the view, so it is
        // cancelled here and timeJob cleared so a new view can start its own loop.
        timeJob?.cancel()
        timeJob = null
        super.onDestroyView()
    }


    /**
     * After this the chart is empty, so the next completed round rebuilds lines and legend.
     */
    private fun resetAlChartData() {
        chartData.clear()
        binding.lineChart.clear()
        binding.lineChart.invalidate()
        mChartLegendAdp.setList(mutableListOf())
    }

    private fun startSend() {
        val blueToothManager = BluetoothManager.getInstance()
        val devices = blueToothManager.getDevices()
        // With no devices, nothing is registered or sent.
        devices?.let {
            blueToothManager.registerBlueMessageListener(this)
            blueToothManager.commandManagerInit(it, CommandManager.TYPE_LOOP_COMMAND)
            //发送数据
            checkedAddressCodeList.forEach {
                val menu = it.value
                val group = menu.address.group
                val index = menu.address.index
                mDeviceHomeVm.readCommand(
                    group,
                    index,
                    menu.fjDeviceParameter.type,
                    CommandFlow.PRODUCT_PARAMETER
                )
                // Overwritten on every pass, so it ends as the last key; selecting codes 10, 25, 7
                // in that order leaves 7.
                lastAddressCode = menu.addressCode
            }
            blueToothManager.startCommandStateMachine()
        }
    }

    override fun onCommandComplete(commandData: CommandData) {
        // Results tagged with other command flows are ignored.
        if (commandData.tag == CommandFlow.PRODUCT_PARAMETER) {

            FjDeviceParameterUtil.parameterResultValueDealWith(
                mDeviceHomeVm.transType,
                commandData.notifyResult
            ) { addressCode, _ ->
                // 最后一个读取命令返回后，统一刷新所有选中参数
                if (lastAddressCode == addressCode) {
                    // Values come from PageData.menuIndexDataMap rather than from this single
                    // reply; codes with no stored value are skipped this round.
                    checkedAddressCodeList.forEach {
                        val code = it.key
                        val menu = it.value
                        PageData.menuIndexDataMap[code]?.let { parameterValue ->
                            val bluetoothValue = FjDeviceParameterUtil.blueToothValueCount(
                                parameterValue,
                                menu.fjDeviceParameter.type,
                                code
                            )
                            // Display text after applying the parameter's exponent, parsed to
                            // Float; toFloat throws if the text is not numeric.
                            val text = FjDeviceParameterUtil.getDisplayValueText(
                                bluetoothValue,
                                menu.fjDeviceParameter.exponent
                            ).toFloat()

                            // An existing entry keeps its name and colour and only takes the new
                            // value; a new code gets a name and a random light colour once.
                            val chartData = (chartData[code] ?: ChartData(
                                FjDeviceParameterUtil.getMenuName(
                                    menu.engName,
                                    menu.chsName
                                ),
                                lineColor = Color.parseColor(getRandomBlueColor()),
                                value = text
                            )).apply {
                                value = text
                            }
                            this@DeviceDetailsGraphFm.chartData[code] = chartData
                        }


                    }

                    // The chart is built only when it has no data, which is the first round after
                    // start or reset; later rounds only change values in chartData.
                    if (binding.lineChart.isEmpty) {
                        setChartData()
                        // The update loop is started once per view, because timeJob stays non-null
                        // until the view is destroyed. Later rounds only replace values in
                        // chartData, which this loop then draws.
                        if (timeJob == null) {
                            timeJob = vm.viewModelScope.launch {
                                while (true) {
                                    updateChartData()
                                }
                            }
                        }
                    }

                }

            }

        }
    }

    private fun setChartData() {
        // The legend follows chartData's insertion order, matching the order of the lines.
        binding.lineChart.setLineChartData(chartData)
        //设置图例数据
        val list = mutableListOf<ChartData>()
        chartData.forEach {
            list.add(it.value)
        }
        // The extra export entry is always last and serves as the export item in the legend.
        list.add(
            ChartData(
                itemType = ChartLegendAdp.ITEM_TYPE_EXPORT,
            )
        )
        mChartLegendAdp.setList(list)
    }

    suspend fun updateChartData() {
        // The interval is read on each call, so with 200 ms there are about five redraws a second;
        // nothing is drawn while rendering is off.
        delay(refreshInterval.toDuration(DurationUnit.MILLISECONDS))
        if (renderingChartView) {
            binding.lineChart.updateLineChartData(chartData)
        }
    }


    /**
     * 获取随机浅色
     * @return 十六进制颜色字符串，如 #RRGGBB
     */
    private fun getRandomBlueColor(): String {
        //定义浅色上限（0-255，值越大颜色越浅）
        val lightUpperBound = 255
        //定义浅色下限（避免过于接近白色，值越小颜色越深）
        val lightLowerBound = 150

        //生成RGB三个分量的随机值
        val red = Random.nextInt(lightLowerBound, lightUpperBound + 1)
        // nextInt's upper bound is exclusive, so each channel falls in 150..255 inclusive.
        val green = Random.nextInt(lightLowerBound, lightUpperBound + 1)
        val blue = Random.nextInt(lightLowerBound, lightUpperBound + 1)

        val redHex = Integer.toHexString(red)
        val greenHex = Integer.toHexString(green)
        val blueHex = Integer.toHexString(blue)
        // Each channel becomes two hex digits; for example 150, 200 and 255 give "#96c8ff".
        return "#${if (redHex.length == 1) "0$redHex" else redHex}${if (greenHex.length == 1) "0$greenHex" else greenHex}${if (blueHex.length == 1) "0$blueHex" else blueHex}"
    }

    private fun createCsvFile() {
        PermissionCheck.checkFileWritePermission(
            requireContext(),
            StringUtils.getString(R.string.permission_fun_name_export_csv)
        ) {
            showLoadingExt(StringUtils.getString(R.string.file_exporting))
            val filename =
                "FJScope_${mDeviceHomeVm.mainProductCode}_${mDeviceHomeVm.firmWareType}_${getCurrentTime().longToString("yyyyMMddHHmmss")}_chart.csv"
            // The legend list includes the trailing export entry added in setChartData.
            val chartLegend = mChartLegendAdp.data
            val lineData = binding.lineChart.data
            val dataSets = lineData.dataSets
            // The view model writes the file from the legend entries and the chart's data sets,
            // using the filename built from product code, firmware type and timestamp.
            vm.saveCsvToPublicDocuments(filename, chartLegend, dataSets)
        }
    }

}
