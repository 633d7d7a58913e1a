/*
 * Offers actions for a long-pressed comment in a bottom sheet: reply, plus either delete or report
 * depending on who wrote it. Reply opens a second dialog on top and reports back through reply
 * only when that dialog calls back. Delete and report call their callbacks and then close the
 * sheet, and cancel only closes it.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.Comment
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.DialogLongPressCommentOperaBinding
import com.gardavio.fanjikeji.manager.login.LoginManager

//*******************************************************************************************
//class說明：
//长按评论操作对话框
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class LongPressCommentOperaDialog constructor(
    context: Context,
    val commentDetails: Comment,
    val reply: (String, String, Int) -> Unit,
    private val delete: () -> Unit,
    private val report: () -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogLongPressCommentOperaBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_long_press_comment_opera
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogLongPressCommentOperaBinding.bind(popupImplView)
        binding.apply {
            tvReply.text = StringUtils.getString(R.string.comment_details_reply)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            // Only one branch runs, so this code shows delete or report, never both: delete when
            // LoginManager.ifOneself accepts the comment's uid, report otherwise.
            if (LoginManager.ifOneself(commentDetails.uid)) {
                vDeleteTopLine.visib(true)
                tvDelete.visib(true)
                tvDelete.text = StringUtils.getString(R.string.delete)
            } else {
                vReportTopLine.visib(true)
                tvReport.visib(true)
                tvReport.text = StringUtils.getString(R.string.report)
            }
            // The reply dialog is opened through the hosting activity, so the Context given to
            // this dialog must be an AppCompatActivity or the cast throws.
            tvReply.setOnClickListener {
                (context as AppCompatActivity).showCustomDialog(
                    ReplyCommentDialog(context, "@" + commentDetails.nickName) {
                        // The string from the reply dialog is passed on with the comment's
                        // nickName and id. This sheet is dismissed only at that point, so if the
                        // reply dialog closes without calling back, the sheet stays open.
                        reply(it, commentDetails.nickName, commentDetails.id)
                        dismiss()
                    },
                    moveUpToKeyboard = true
                )
            }
            tvDelete.setOnClickListener {
                delete()
                dismiss()
            }
            tvReport.setOnClickListener {
                report()
                dismiss()
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }
}
