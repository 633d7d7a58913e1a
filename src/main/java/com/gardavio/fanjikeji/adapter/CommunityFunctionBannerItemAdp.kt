/*
 * Binds one article category cell by loading its categoryImage and showing its categoryName;
 * CommunityFunctionBannerAdp creates this adapter per banner page and supplies the list.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpHomeCommonModulesBinding

/**
 * 社区功能模块轮播图Item
 */
class CommunityFunctionBannerItemAdp :
    BaseAdapter<ArticleCategoryBean, AdpHomeCommonModulesBinding>() {
    
    override fun convert(holder: BindingViewHolder<AdpHomeCommonModulesBinding>, item: ArticleCategoryBean) {
        holder.binding.run { 
            ivAvatar.loadImage(item.categoryImage)
            tvName.text = item.categoryName
        }
    }
}
