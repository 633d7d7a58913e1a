/*
 * Pairs a product parameter code and its text value with a device type code.
 */
package com.gardavio.fanjikeji.manager.command

data class FJProductInfo(
    val key: Int,       //产品参数编码
    val value: String,   //产品参数
    val deviceType: Int  //设备类型
)
