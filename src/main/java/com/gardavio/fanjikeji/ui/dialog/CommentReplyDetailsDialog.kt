/*
 * Bottom sheet that shows one comment with its replies and lets the user answer either the comment
 * or a single reply. The header is filled once in onCreate from commentDetails, while the owner
 * can update the reply list and count later through setReplyListData and setReplyCount. Typing
 * happens in a separate ReplyCommentDialog opened over this sheet. The text it hands back is
 * forwarded to replyComment or replyToReply, together with the ids that point to the right comment
 * or reply.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CommunityReplyCommentListAdp
import com.gardavio.fanjikeji.bean.result.Comment
import com.gardavio.fanjikeji.bean.result.CommentReplyListBean
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.databinding.DialogCommentReplyDetailsBinding

class CommentReplyDetailsDialog(
    private val context: Context,
    private val commentDetails : Comment,
    private val replyComment: (content: String, username: String, id : Int) -> Unit,
    private val replyToReply: (content: String, atUser: String, cid: Int, replyId: Int) -> Unit,
) : BottomPopupView(context) {
    private lateinit var binding: DialogCommentReplyDetailsBinding
    /**
     * Created lazily, so setReplyListData can fill it even before onCreate attaches it to the list
     * view.
     */
    private val mCommunityReplyCommentListAdp by lazy { CommunityReplyCommentListAdp() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_reply_details
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCommentReplyDetailsBinding.bind(popupImplView)
        binding.apply {
            tvAllReplyTitle.text = StringUtils.getString(R.string.all_comment_reply)
            tvInput.hint = StringUtils.getString(R.string.input_something)
            tvSend.text = StringUtils.getString(R.string.send_tx)
            ivAvatar.loadImage(commentDetails.avatar)
            tvAuthorName.text = commentDetails.nickName
            tvCommentTime.text = commentDetails.createTime
            tvContent.text = commentDetails.comment
            rvReplyComment.init(LinearLayoutManager(context), mCommunityReplyCommentListAdp)
            setReplyCount(commentDetails.replyCount)
            // Tapping a reply opens the input dialog with "@" plus that reply's createBy, then
            // forwards the typed text with createBy, cid and replyId. The context must be an
            // AppCompatActivity, otherwise the cast throws a ClassCastException.
            mCommunityReplyCommentListAdp.setOnItemClickListener { _, _, position ->
                val data = mCommunityReplyCommentListAdp.getItem(position)
                (context as AppCompatActivity).showCustomDialog(
                    ReplyCommentDialog(context, "@${data.createBy}"){
                        replyToReply.invoke(it, data.createBy, data.cid, data.replyId)
                    },
                    moveUpToKeyboard = true
                )
            }
            llBottom.setOnClickListener {
                (context as AppCompatActivity).showCustomDialog(
                    ReplyCommentDialog(context){
                        replyComment.invoke(it, commentDetails.nickName, commentDetails.id)
                    },
                    moveUpToKeyboard = true
                )
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setReplyListData(data: List<CommentReplyListBean>) {
        mCommunityReplyCommentListAdp.setList(data)
    }

    /**
     * Reads binding, so it throws UninitializedPropertyAccessException if called before onCreate.
     * For a count of 3, the comment_details_reply_size pattern receives 3 as its format argument.
     */
    fun setReplyCount(count: Int) {
        binding.tvReplySize.text = String.format(StringUtils.getString(R.string.comment_details_reply_size), count)
    }
}
