/*
 * Bottom popup with one text field that returns its trimmed text to the send callback and then
 * closes, hiding the soft keyboard on dismissal.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogReplyCommentBinding

class ReplyCommentDialog(
    context: Context,
    private val replyToWho: String = "",
    private val send: (content: String) -> Unit
) :
    BottomPopupView(context) {
    private lateinit var binding: DialogReplyCommentBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reply_comment
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogReplyCommentBinding.bind(popupImplView)

        // An empty replyToWho falls back to the generic prompt; otherwise the name itself becomes
        // the hint.
        binding.etInput.hint =
            if (replyToWho.isEmpty()) StringUtils.getString(R.string.input_something) else replyToWho
        binding.tvSend.text = StringUtils.getString(R.string.send_tx)
        binding.tvSend.setOnClickListener {
            // The trimmed text is sent even when it is empty.
            send.invoke(binding.etInput.text.toString().trim())
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal path, not only after sending.
        KeyboardUtils.hideSoftInput(binding.root)
    }
}
