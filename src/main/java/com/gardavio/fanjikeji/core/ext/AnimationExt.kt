/*
 * Extension functions that animate a View's alpha or translationY with ObjectAnimator and keep its
 * visibility in step through visib. The view is made visible when an animation starts, and when it
 * ends it stays visible or becomes GONE depending on the show flag. The translation helpers first
 * measure the view with unspecified specs so that a height is available when none is passed in.
 */
package com.gardavio.fanjikeji.core.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.SizeUtils

//设置view透明度动画，为0时隐藏
//alpha：0f-1f
@SuppressLint("ObjectAnimatorBinding")
fun View.startAlphaAnimator(ifShowView: Boolean, time: Long = 500) {
    // Showing fades from 0 to 1 and hiding fades from 1 to 0, so a view that is being shown starts
    // fully transparent.
    val alpha = if (ifShowView) {
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    } else {
        ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    }
    alpha.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            visib(ifShowView)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        // Visibility is forced on at the start so a fade-in of a GONE view can be seen. Cancel
        // does not reset it, so a cancelled animation leaves the view visible.
        override fun onAnimationStart(animation: Animator) {
            visib(true)
        }
    })
    alpha.duration = time
    alpha.start()
}

//弹出输入法时处理盖住的TextView
@SuppressLint("ObjectAnimatorBinding")
fun View.startShowSoftKeyBordTYAnimator(time: Long = 150, height: Float = 0f) {
    val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val hight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(width, hight)
    // Here height is used as raw pixels, unlike in startTranslationYAnimator. The view is lifted
    // by that amount.
    val alpha = ObjectAnimator.ofFloat(this, "translationY", 0f, -height)
    alpha.duration = time
    alpha.start()
}


//竖直方向平移显示/隐藏view，height未指定时使用view自身测量高度
@SuppressLint("ObjectAnimatorBinding")
fun View.startTranslationYAnimator(ifShowView: Boolean, time: Long = 400, height: Float = 0f) {
    val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val hight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(width, hight)
    // A positive height is taken as dp, so 50f on a density-3 screen becomes 150px. Otherwise the
    // view's measured height is used, and it slides by its own full height.
    val measuredHeight = if (height > 0f) {
        SizeUtils.dp2px(height).toFloat()
    } else {
        this.measuredHeight.toFloat()
    }
    // A positive translationY pushes the view down. Showing slides it up from the offset to 0, and
    // hiding slides it down by the same offset.
    val alpha = if (ifShowView) {
        ObjectAnimator.ofFloat(this, "translationY", measuredHeight, 0f)
    } else {
        ObjectAnimator.ofFloat(this, "translationY", 0f, measuredHeight)
    }
    alpha?.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            visib(ifShowView)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            visib(true)
        }
    })
    alpha?.duration = time
    alpha?.start()
}
