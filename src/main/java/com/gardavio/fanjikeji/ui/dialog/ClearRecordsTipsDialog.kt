/*
 * Centered confirm-or-cancel popup whose message is passed in by the caller. Cancel just closes
 * it, and confirming runs the clear callback before closing.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogClearRecordsTipsBinding

class ClearRecordsTipsDialog(
    context: Context,
    private val content: String,
    private val clear: () -> Unit
) : CenterPopupView(context) {
    /**
     * Assigned in onCreate from the view the library inflates from getImplLayoutId, so it must not
     * be read before the popup is created.
     */
    private lateinit var binding: DialogClearRecordsTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clear_records_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogClearRecordsTipsBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.tips)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvDetermine.text = StringUtils.getString(R.string.determine_tx)
            tvContent.text = content
            tvCancel.setOnClickListener {
                dismiss()
            }
            // clear is invoked before dismiss, so it runs while the popup is still showing.
            tvDetermine.setOnClickListener {
                clear.invoke()
                dismiss()
            }
        }
    }
}
