/*
 * Chart entry: name, line colour (transparent by default), mutable value and item type.
 */
package com.gardavio.fanjikeji.bean.ui

import android.graphics.Color

data class ChartData(
    val paramsName: String = "",
    val lineColor: Int = Color.TRANSPARENT,
    var value: Float = 0F,
    val itemType:Int = 0
)
