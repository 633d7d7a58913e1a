/*
 * Shows language tabs whose selected state comes from each item's isSelect; click moves the
 * selection and redraws only the old and new rows.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.CommunityLanguageTypeData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpCommunityLanguageTabBinding

class CommunityLanguageTabAdp : BaseAdapter<CommunityLanguageTypeData, AdpCommunityLanguageTabBinding>() {

    /**
     * Starts at 0, which assumes the first tab begins selected, since click clears this index
     * first.
     */
    private var oldClickPosition = 0

    override fun convert(
        holder: BindingViewHolder<AdpCommunityLanguageTabBinding>,
        item: CommunityLanguageTypeData
    ) {
        holder.binding.run {
            tvTitle.text = item.title
            tvTitle.isSelected = item.isSelect
        }
    }

    fun click(position: Int) {
        // Tapping the tab that is already selected does nothing.
        if (oldClickPosition == position) return
        data[oldClickPosition].isSelect = false
        notifyItemChanged(oldClickPosition)
        data[position].isSelect = true
        notifyItemChanged(position)
        oldClickPosition = position
    }
}
