/*
 * Holds one dictionary entry: its code, label, value, type, sort order, status and audit fields.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * Fields typed Any accept values of any type, so check them before use.
 */
data class FaultTypeBean(
    val createBy: String,
    val createTime: String,
    val cssClass: Any,
    val default: Boolean,
    val dictCode: Int,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val remark: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any
)
