package com.gardavio.fanjikeji.bean.result

/**
 *@Description: 设备参数
 */
data class FjDeviceParameter(
    val address: Address,
    val boolEnumText: List<String>,
    val boolLogic: Int,
    val boolThreshold: Int,
    val exponent: Int,
    val help: Any,
    val helpEn: Any,
    val isBool: Boolean,
    val isCompare: Boolean,
    val isE2: Boolean,
    val isEnum: Boolean,
    val isHex: Boolean,
    val isLoop: Boolean,
    val lowestUalForRead: Int,
    val lowestUalForWrite: Int,
    val maxValue: Int,
    val minValue: Int,
    val name: String,
    val type: Int,
    val unit: String?
)
