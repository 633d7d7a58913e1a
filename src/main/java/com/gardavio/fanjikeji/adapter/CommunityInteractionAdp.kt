/*
 * Binds article list rows with cover, title, like count and liked state, and the author's avatar
 * and nickname, and implements LoadMoreModule so the list can take load-more paging.
 */
package com.gardavio.fanjikeji.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpCommunityInteractionBinding

/**
 * isCollectStyle defaults to false, so the delete icon stays hidden unless a caller asks for the
 * collection style.
 */
class CommunityInteractionAdp(private val isCollectStyle: Boolean = false) :
    BaseAdapter<ArticleListBean, AdpCommunityInteractionBinding>(), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpCommunityInteractionBinding>,
        item: ArticleListBean
    ) {
        holder.binding.run {
            ivDelete.visib(isCollectStyle)
            // The cover is the first entry of articleFiles, so every item must have at least one
            // file.
            ivAvatar.loadImage(item.articleFiles[0])
            tvName.text = item.articleTitle
            tvFollowNum.text = item.likes.toString()
            // The selected state marks the count as liked, so a state-based style can tell liked
            // rows apart.
            tvFollowNum.isSelected = item.isLike
            ivUserAvatar.loadImage(item.avatar)
            tvUserName.text = item.nickName
        }
    }
}
