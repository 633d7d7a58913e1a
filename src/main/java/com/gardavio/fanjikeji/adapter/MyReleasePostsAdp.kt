/*
 * Binds the user's own published posts, paged through LoadMoreModule, to rows with a cover image,
 * title, release time, language, and like, collection and share counts.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleListBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpMyReleasePostsBinding

/**
 * * 描    述:我和列表
 */
class MyReleasePostsAdp : BaseAdapter<ArticleListBean, AdpMyReleasePostsBinding>(),LoadMoreModule {


    override fun convert(
        holder: BindingViewHolder<AdpMyReleasePostsBinding>,
        item: ArticleListBean
    ) {
        val binding=holder.binding
        binding.tvDelete.text=StringUtils.getString(R.string.delete)
        // The release_time string resource acts as a format pattern filled with createTime.
        binding.tvReleaseTime.text=String.format(StringUtils.getString(R.string.release_time),item.createTime)
        // The first entry of articleFiles is used as the cover image.
        binding.ivAvatar.loadImage(item.articleFiles[0])
        binding.tvName.text=item.articleTitle
        // langType 1 shows 中文, and any other value shows English.
        binding.tvLanguage.text=String.format(StringUtils.getString(R.string.release_posts_language),if (item.langType==1)  "中文" else "English")
        binding.tvLikeNum.text=item.likes.toString()
        binding.tvCollectionNum.text=item.collects.toString()
        binding.tvShareNum.text=item.shares.toString()
    }

}
