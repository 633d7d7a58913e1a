/*
 * Pairs a CAN ID with a mutable selection flag, unselected by default.
 */
package com.gardavio.fanjikeji.bean.ui

data class CanIDData(
    val canID: Int,
    var selector: Boolean = false
)
