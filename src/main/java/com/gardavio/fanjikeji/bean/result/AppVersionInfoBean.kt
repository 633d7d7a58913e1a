/*
 * Immutable holder of a string code, integer version, remark and string list.
 */
package com.gardavio.fanjikeji.bean.result

data class AppVersionInfoBean(
    val code: String,
    val version: Int,
    val remark: String,
    val fireWareInfoData: List<String>
)
