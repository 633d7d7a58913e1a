/*
 * Holds calibration page state that callers fill and read: one list of menu groups per tab, and a
 * grid-index map.
 */
package com.gardavio.fanjikeji.vm

import com.gardavio.fanjikeji.bean.result.MenuGroup
import com.gardavio.fanjikeji.core.BaseViewModel

class DeviceDetailsCalibrationVm : BaseViewModel() {

    val pageTabData: MutableList<List<MenuGroup>> = mutableListOf()

    /**
     * 记录grid item在MenuGroup对应的索引
     */
    val menuIndexMap = mutableMapOf<Int, Int>()

}
