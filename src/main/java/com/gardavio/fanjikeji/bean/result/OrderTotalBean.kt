/*
 * Read-only data class of four non-nullable Int totals.
 */
package com.gardavio.fanjikeji.bean.result

data class OrderTotalBean(
    val feedbackTotal: Int,
    val orderTotal: Int,
    val reviewTotal: Int,
    val supportTotal: Int
)
