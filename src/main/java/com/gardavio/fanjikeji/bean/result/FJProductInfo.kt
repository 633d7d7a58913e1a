/*
 * Holds an integer key, its string value and a device type.
 */
package com.gardavio.fanjikeji.bean.result

data class FJProductInfo(
    val key: Int,
    val value: String,
    val deviceType: Int
)
