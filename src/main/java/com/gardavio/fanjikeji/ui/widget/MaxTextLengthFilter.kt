/*
 * Input filter that caps a field's total length at mMaxLength, trimming inserted text to fit and
 * showing a toast whenever input is cut or refused.
 */
package com.gardavio.fanjikeji.ui.widget

import android.text.InputFilter
import android.text.Spanned
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R

class MaxTextLengthFilter(
    private val mMaxLength: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 获取剩余长度
        val remainLength = mMaxLength - (dest.length - (dend - dstart))
        val sourceLength = end - start
        // 如果要粘贴的长度大于剩余长度，弹Toast提示
        if (remainLength < sourceLength) {
            ToastUtils.showShort(R.string.toast_input_max_tips, mMaxLength)
        }
        return when {
            // 不能输入
            remainLength <= 0 -> {
                ""
            }
            // 不裁剪
            remainLength >= sourceLength -> {
                // Null tells the framework to accept the source unchanged; the empty string above
                // rejects it.
                null
            }
            // 裁剪要粘贴的内容再拼接
            else -> {
                source.subSequence(start, start + remainLength)
            }
        }
    }

}
