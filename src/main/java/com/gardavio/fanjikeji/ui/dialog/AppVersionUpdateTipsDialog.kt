/*
 * Centered popup asking whether to update the app. It fills the title, the message and both button
 * labels from string resources. Each button closes the popup and then runs the callback the caller
 * passed in for it.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogAppVersionUpdateTipsBinding

class AppVersionUpdateTipsDialog(
    context: Context,
    private val update: () -> Unit,
    private val cancel: () -> Unit,
) : CenterPopupView(context) {

    private lateinit var binding: DialogAppVersionUpdateTipsBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_app_version_update_tips

    override fun onCreate() {
        super.onCreate()
        binding = DialogAppVersionUpdateTipsBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.tips)
            tvContent.text = StringUtils.getString(R.string.update_tips)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvUpdate.text = StringUtils.getString(R.string.update)
            // Both buttons call dismiss before their callback, so a callback that opens another
            // popup or screen does so after this one has started closing.
            tvCancel.setOnClickListener {
                dismiss()
                cancel.invoke()
            }

            tvUpdate.setOnClickListener {
                dismiss()
                update.invoke()
            }
        }
    }

}
