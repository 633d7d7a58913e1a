/*
 * Binds comment rows showing the author's avatar, nickname, creation time and text, plus a reply
 * count formatted into a localized template string.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.Comment
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpCommunityInvitationCommentListBinding

/**
 * 信息评论列表
 */
class CommunityCommentListAdp :
    BaseAdapter<Comment, AdpCommunityInvitationCommentListBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpCommunityInvitationCommentListBinding>,
        item: Comment,
    ) {
        holder.binding.apply {
            ivAvatar.loadImage(item.avatar)

            tvName.text = item.nickName

            tvCommentTime.text = item.createTime

            tvContent.text = item.comment

            // replyCount is converted to a string before formatting, so a count of 3 fills the
            // template's placeholder with "3".
            tvReplySize.text = String.format(
                StringUtils.getString(R.string.comment_reply_size),
                item.replyCount.toString()
            )
        }
    }
}
