/*
 * Smooth scroller that aligns the target item's start edge with the list's start on both axes, so
 * scrolling to a position brings it to the top or left.
 */
package com.gardavio.fanjikeji.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START // 制定对齐的方式为向上对齐
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
