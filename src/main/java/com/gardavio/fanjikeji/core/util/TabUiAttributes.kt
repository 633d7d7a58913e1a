/*
 * Groups mutable styling settings for a tab strip: text size and scale, colours and bolding of the
 * selected text, and the indicator line's height, width and corner radius.
 */
package com.gardavio.fanjikeji.core.util

import android.graphics.Color

data class TabUiAttributes(
    var isAdjustMode: Boolean = false,
    var txtSize: Float = 14f,
    var txtScale: Float = 1f,
    var selectedTxtIfBold: Boolean = true,
    var normalTextColor: Int = Color.parseColor("#555555"),
    var selectedTextColor: Int = Color.parseColor("#111111"),
    var lineColor: Int = Color.parseColor("#06C47E"),
    var lineH: Double = 3.0,
    var lineW: Double = 16.0,
    var lineRadius: Double = 2.0
)
