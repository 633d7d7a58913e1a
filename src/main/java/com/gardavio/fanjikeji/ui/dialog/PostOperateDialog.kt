/*
 * Shows a bubble popup attached to an anchor view with share and report entries. Each entry closes
 * the bubble first and then runs its callback. There is no cancel entry, so dismissing the bubble
 * any other way runs neither callback.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogPostOperateBinding

//*******************************************************************************************
//class說明：
//分享、投诉等操作的Dialog
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class PostOperateDialog constructor(
    context: Context,
    private val share: () -> Unit,
    private val report: () -> Unit
) : BubbleAttachPopupView(context) {
    private lateinit var binding: DialogPostOperateBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_post_operate
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPostOperateBinding.bind(popupImplView)
        binding.apply {
            tvShare.text = StringUtils.getString(R.string.share)
            tvReport.text = StringUtils.getString(R.string.report)
            // Because dismiss comes first in both handlers, a share sheet or report screen opened
            // by the callback is not covered by the bubble.
            tvShare.setOnClickListener {
                dismiss()
                share()
            }
            tvReport.setOnClickListener {
                dismiss()
                report()
            }
        }
    }
}
