/*
 * Supplies the graph page's tab titles and its menu lists, and exports chart data to CSV.
 * setMenuData splits a device profile into home, calibration and debug lists. getMenuListData then
 * publishes one of these lists through menuListDataResult, using the same tab positions that
 * getTabData produces. resetMenuStatusData unchecks all three lists. The CSV export writes the
 * file on the IO dispatcher and dismisses the loading indicator on the main thread.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FjDeviceProfile
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.bean.ui.ChartData
import com.gardavio.fanjikeji.bean.ui.OrdinaryTabBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.util.FileUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceDetailsGraphVm : BaseViewModel() {

    /**
     * Tabs come out in the order main, calibration, debugging, so positions 0, 1 and 2 line up
     * with getMenuListData. Only the first tab is built with the true flag.
     */
    fun getTabData(): MutableList<OrdinaryTabBean> {
        val tabBeans = mutableListOf<OrdinaryTabBean>()
        val mainTabBean = OrdinaryTabBean(StringUtils.getString(R.string.device_details_main), true)
        tabBeans.add(mainTabBean)
        val calibrationTabBean =
            OrdinaryTabBean(StringUtils.getString(R.string.device_details_calibration))
        tabBeans.add(calibrationTabBean)
        val debugTabBean =
            OrdinaryTabBean(StringUtils.getString(R.string.device_details_debugging))
        tabBeans.add(debugTabBean)
        return tabBeans
    }

    /**
     * Appends to the existing lists and never clears them, so a second call adds duplicate menus.
     * Menus whose address group is 100 are left out. Calibration and debug groups are flattened
     * into single lists.
     */
    fun setMenuData(result: FjDeviceProfile) {
        result.generalMonitorMenuList.forEach {
            if (it.address.group != 100) {
                homeMenuData.add(it)
            }
        }
        result.calibrationMenuGroups.forEach {
            it.menuList.forEach { menu ->
                if (menu.address.group != 100) {
                    calibrationMenu.add(menu)
                }
            }
        }
        result.debugMenuGroups.forEach {
            it.menuList.forEach { menu ->
                if (menu.address.group != 100) {
                    debugMenuData.add(menu)
                }
            }
        }
    }

    /**
     * Any position other than 0 or 1, including a negative one, selects the debug list. The
     * backing list instance itself is posted.
     */
    fun getMenuListData(position: Int) {
        when (position) {
            0 -> menuListDataResult.value = homeMenuData
            1 -> menuListDataResult.value = calibrationMenu
            else -> {
                menuListDataResult.value = debugMenuData
            }
        }


    }

    val menuListDataResult = MutableLiveData<List<Menu>>()

    private val homeMenuData = mutableListOf<Menu>()
    private val calibrationMenu = mutableListOf<Menu>()
    private val debugMenuData = mutableListOf<Menu>()

    /**
     * Changes the flag on the shared Menu objects in place and posts nothing, so observers see the
     * change only when they next redraw or a list is published again.
     */
    fun resetMenuStatusData() {
        homeMenuData.forEach {
            if (it.checked) {
                it.checked = false
            }
        }
        calibrationMenu.forEach {
            if (it.checked) {
                it.checked = false
            }
        }
        debugMenuData.forEach {
            if (it.checked) {
                it.checked = false
            }
        }
    }

    /**
     * The header columns follow headDataList and the values follow dataSets, so both must be in
     * the same order. Example: two sets with 3 entries each give a header line plus 3 lines of the
     * form "y1,y2".
     */
    fun saveCsvToPublicDocuments(fileName: String, headDataList: List<ChartData>, dataSets: List<ILineDataSet>) {
        val paramsName = headDataList.joinToString(",") { it.paramsName }
        val builder = StringBuilder()
        // The row count comes from the last data set. Every set must be a LineDataSet with at
        // least that many entries.
        val numberOfEntries = (dataSets[dataSets.size - 1] as LineDataSet).values.size
        for (i in 0..<numberOfEntries) {
            builder.append(dataSets.joinToString(",") { "${(it as LineDataSet).values[i].y}" })
            builder.append("\n")
        }
        val csvData = StringBuffer().append(paramsName).append("\n").append(builder)
        viewModelScope.launch(Dispatchers.IO) {
            if (FileUtils.createCsvFile(fileName, csvData.toString())) {
                ToastUtils.showShort(
                    StringBuffer().append(StringUtils.getString(R.string.toast_export_csv_complete))
                        .append("，").append(
                            StringUtils.getString(
                                R.string.toast_file_save_path, FileUtils.getFileSaveRelativePath()
                            )
                        )
                )
            } else {
                ToastUtils.showShort(R.string.toast_write_data_to_csv_error)
            }
            // The loading indicator is dismissed after either outcome, success or failure.
            withContext(Dispatchers.Main) {
                dismissLoadingExt()
            }
        }
    }

}
