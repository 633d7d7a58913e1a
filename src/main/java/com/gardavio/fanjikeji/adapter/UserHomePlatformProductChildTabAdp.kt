/*
 * Shows product category tabs whose selected look follows each item's selector flag, while click
 * moves that flag to one tab.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.ProductTabBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpUserHomePlatFormProductChildTabBinding

class UserHomePlatformProductChildTabAdp :
    BaseAdapter<ProductTabBean, AdpUserHomePlatFormProductChildTabBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpUserHomePlatFormProductChildTabBinding>,
        item: ProductTabBean,
    ) {
        with(holder.binding) {
            tvContent.text = item.categoryName
            tvContent.isSelected = item.selector
        }
    }

    /**
     * Clears every flag and then sets the one at position, so exactly one tab is selected; an
     * out-of-range position throws. The full refresh redraws every tab.
     */
    fun click(position: Int) {
        data.forEach {
            it.selector = false
        }
        data[position].selector = true
        notifyDataSetChanged()
    }
}
