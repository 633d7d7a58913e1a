/*
 * Locates a parameter by tab, optional child tab and position; the child tab fields default to a
 * blank name and 0.
 */
package com.gardavio.fanjikeji.bean.ui

data class DeviceParameterSearchData(
    val tabName: String,
    val tabPosition: Int,
    val childTabName: String = "",
    val childTabPosition: Int = 0,
    val ifHaveChildTab: Boolean = false,
    val paramsName: String,
    val paramsPosition: Int,
)
