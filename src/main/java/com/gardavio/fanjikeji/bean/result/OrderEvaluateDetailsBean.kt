/*
 * Read-only data class; remark, updateBy and updateTime are non-null Any, so any non-null value
 * fits.
 */
package com.gardavio.fanjikeji.bean.result

data class OrderEvaluateDetailsBean(
    val attitude: Int,
    val createBy: String,
    val createTime: String,
    val description: String,
    val id: Int,
    val oid: Int,
    val remark: Any,
    val speed: Int,
    val uid: Int,
    val updateBy: Any,
    val updateTime: Any
)
