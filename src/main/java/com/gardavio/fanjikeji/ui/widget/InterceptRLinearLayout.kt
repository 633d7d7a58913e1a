package com.gardavio.fanjikeji.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.ruffian.library.widget.RLinearLayout

/**
 * RLinearLayout that can keep touches from its children (the settings while a diagnosis runs).
 */
class InterceptRLinearLayout(context: Context, attrs: AttributeSet?) : RLinearLayout(context, attrs) {
    private var interceptTouch = false

    fun setInterceptTouch(intercept: Boolean) {
        interceptTouch = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) = interceptTouch || super.onInterceptTouchEvent(ev)
}
