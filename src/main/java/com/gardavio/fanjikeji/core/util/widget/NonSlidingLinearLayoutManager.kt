package com.gardavio.fanjikeji.core.util.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * List that doesn't scroll by itself (it sits in a scrolling page).
 */
class NonSlidingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
