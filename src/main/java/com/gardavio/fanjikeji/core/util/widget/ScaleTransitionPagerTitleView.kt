/*
 * Tab title that shrinks toward minScale as its page scrolls away and grows back to full size as
 * its page scrolls in. Colour and boldness are not blended during the swipe; they switch only in
 * the selected and deselected callbacks.
 */
package com.gardavio.fanjikeji.core.util.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title for MagicIndicator: scales between minScale (other pages) and 1 (current page) as the
 * pages scroll; selectedColor (bold if isSelectedTxtIfBold) when selected, normalColor otherwise.
 */
class ScaleTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    /**
     * A value above 1 makes a leaving tab grow rather than shrink, because the scale formulas do
     * not clamp it.
     */
    var minScale = 0.75f
    var isSelectedTxtIfBold = false
    var normalColor = Color.GRAY
    var selectedColor = Color.BLACK

    init {
        gravity = Gravity.CENTER
        // Gives 10 dp of left and right padding, converted to pixels for this screen's density.
        val padding = UIUtil.dip2px(context, 10.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        typeface = if (isSelectedTxtIfBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        typeface = Typeface.DEFAULT
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // The scale runs linearly from 1 at leavePercent 0 to minScale at 1. For example, with
        // 0.75 at halfway the scale is 1 + (-0.25 × 0.5) = 0.875.
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // This mirrors onLeave: with 0.75 and enterPercent 0.5 the scale is 0.75 + 0.25 × 0.5 =
        // 0.875, so both tabs have the same size mid-swipe.
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
