package com.gardavio.fanjikeji.bean.result

/**
 * 固件列表
 */
data class FirmWareListBean(
    val createDate: String,
    val creator: String,
    val enable: Int,
    val endDate: String,
    val ettribute1: String,
    val fwName: String,
    val fwSize: Int,
    val id: Int,
    val startDate: String,
    val typeCode: String,
    val value: String
)
