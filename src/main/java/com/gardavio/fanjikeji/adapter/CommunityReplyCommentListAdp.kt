/*
 * Binds reply comments, showing the replier's avatar, name, time and text. When a reply has a
 * target, a second line quotes it as a green "@createBy:" prefix followed by the target's content
 * in dark grey.
 */
package com.gardavio.fanjikeji.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.gardavio.fanjikeji.bean.result.CommentReplyListBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpCommunityReplyCommentListBinding

class CommunityReplyCommentListAdp :
    BaseAdapter<CommentReplyListBean, AdpCommunityReplyCommentListBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpCommunityReplyCommentListBinding>,
        item: CommentReplyListBean
    ) {
        holder.binding.run {
            setCommentDataUi(this, item)
            //父级回复
            tvReplyContent.visib(item.target != null)
            item.target?.run {
                // SpanUtils colours each appended piece on its own, so the name and content keep
                // different colours in one TextView.
                SpanUtils.with(tvReplyContent)
                    .append("@${createBy}:")
                    .setForegroundColor(Color.parseColor("#04BB79"))
                    .append(content)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
            }
        }

    }

    private fun setCommentDataUi(
        binding: AdpCommunityReplyCommentListBinding,
        item: CommentReplyListBean
    ) {
        binding.run {
            ivAvatar.loadImage(item.avatar)
            tvName.text = item.createBy
            tvCommentTime.text = item.createTime
            tvContent.text = item.content
        }
    }
}
