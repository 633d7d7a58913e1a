/*
 * Data class holding integer id, uid and type alongside a keyword string.
 */
package com.gardavio.fanjikeji.bean.result

data class HistoryRecordBean(
    val id: Int,
    val uid: Int,
    val keyword: String,
    val type: Int
)
