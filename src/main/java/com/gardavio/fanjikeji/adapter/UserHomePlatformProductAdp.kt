/*
 * Binds each product to a card showing its image, title and subtitle. Because it implements
 * LoadMoreModule, the list can append further pages through the base adapter's load-more support.
 */
package com.gardavio.fanjikeji.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.bean.result.ProductBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpUserHomePlatFormProductBinding

class UserHomePlatformProductAdp : BaseAdapter<ProductBean, AdpUserHomePlatFormProductBinding>(),
    LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpUserHomePlatFormProductBinding>,
        item: ProductBean,
    ) {
        with(holder.binding) {
            ivPic.loadImage(item.productImage)
            tvCnName.text = item.productTitle
            tvEnName.text = item.productSubTitle
        }
    }
}
