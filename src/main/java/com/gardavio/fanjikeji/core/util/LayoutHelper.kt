/*
 * Builds FrameLayout and LinearLayout layout params from dp values. Every size and margin goes
 * through one helper that converts it to pixels but lets the negative constants through as the
 * platform's match and wrap codes.
 */
package com.gardavio.fanjikeji.core.util

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils

object LayoutHelper {

    // Non-positive sizes (MATCH_PARENT, WRAP_CONTENT) are passed through unchanged, others are dp
    private fun getSize(size:Float):Int{
        // MATCH_PARENT and WRAP_CONTENT are -1F and -2F, so they become -1 and -2, the values
        // LayoutParams expects. A positive value such as 16F becomes 48 px at density 3.
        return when{
            size <= 0F -> size.toInt()
            else-> SizeUtils.dp2px(size)
        }
    }
    const val MATCH_PARENT=-1F
    const val WRAP_CONTENT=-2F

    fun createFrame(
        width:Float,
        height:Float,
        gravity:Int=Gravity.CENTER,
        leftMargin:Float=0F,
        topMargin:Float=0F,
        rightMargin:Float=0F,
        bottomMargin:Float=0F
    ):FrameLayout.LayoutParams{
        val layoutParams=FrameLayout.LayoutParams(getSize(width),getSize(height),gravity)
        layoutParams.setMargins(getSize(leftMargin), getSize(topMargin), getSize(rightMargin), getSize(bottomMargin))
        return layoutParams
    }

    fun createLinear(
        width:Float,
        height:Float,
        weight:Float=1F,
        linearGravity:Int=Gravity.CENTER,
        leftMargin:Float=0F,
        topMargin:Float=0F,
        rightMargin:Float=0F,
        bottomMargin:Float=0F):LinearLayout.LayoutParams{
        // Weight defaults to 1F, so children share free space equally unless a caller passes 0F.
        val layoutParams = LinearLayout.LayoutParams(getSize(width), getSize(height), weight)
        layoutParams.gravity=linearGravity
        layoutParams.setMargins(getSize(leftMargin), getSize(topMargin), getSize(rightMargin), getSize(bottomMargin))
        return layoutParams
    }

}
