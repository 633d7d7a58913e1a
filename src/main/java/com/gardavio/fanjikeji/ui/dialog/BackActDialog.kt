/*
 * Centered confirm-or-cancel popup that reuses the clear-records layout and binding and shows the
 * back_act_tips message in them. Cancel only closes it, while the confirm button runs determine
 * and then closes.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogClearRecordsTipsBinding

class BackActDialog(context: Context, private val determine: () -> Unit) : CenterPopupView(context) {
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
            tvContent.text = StringUtils.getString(R.string.back_act_tips)
            tvCancel.setOnClickListener {
                dismiss()

            }
            // Here the callback runs before dismiss, so determine executes while the popup is
            // still on screen.
            tvDetermine.setOnClickListener {
                determine.invoke()
                dismiss()
            }
        }
    }
}
