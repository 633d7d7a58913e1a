package com.gardavio.fanjikeji.core.util.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that doesn't scroll by itself (it sits in a scrolling page).
 */
class NonSlidingGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}
