/*
 * Describes one parameter entry: names, address, numeric bounds, read and write levels, and
 * current and set values typed as Any.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * The last four properties are var, so callers can flip flags such as checked in place, which also
 * changes equals and hashCode results.
 */
data class Menu(
    val address: Address,
    val addressCode: Int,
    val addressName: String,
    val chsName: String,
    val contextParameters: List<ContextParameters>,
    val engName: String,
    val fjDeviceParameter: FjDeviceParameter,
    val gaugeType: Int,
    val gaugeTypeMB: Int,
    val isContextOrLogic: Boolean,
    val isContextSensitive: Boolean,
    val lowestUalForRead: Int,
    val lowestUalForWrite: Int,
    val maxValue: Double,
    val minValue: Double,
    val name: String,
    val readOnly: Boolean,
    val setValue: Any,
    val value: Any,
    var invalidParameter: Boolean,
    var sensitiveParametersIsMeetCriteria: Boolean,
    var locate: Boolean,
    var checked: Boolean
)
