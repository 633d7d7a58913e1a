/*
 * Single-button centered notice whose message text comes from the caller. Its confirm button
 * closes the popup and then runs determine, which defaults to doing nothing, so callers may pass
 * only the text.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogBeCurrentTipsBinding

class BeCurrentTipsDialog(
    context: Context,
    private val tips: String,
    private val determine: () -> Unit = {}
) : CenterPopupView(context) {
    private lateinit var binding: DialogBeCurrentTipsBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_be_current_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBeCurrentTipsBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.tips)
            tvDetermine.text = StringUtils.getString(R.string.determine_tx)
            // The content is taken as given rather than from a string resource, so the caller
            // supplies the localized text.
            tvContent.text = tips
            tvDetermine.setOnClickListener {
                dismiss()
                determine.invoke()
            }
        }
    }
}
