/*
 * Binds graph tabs showing each title and selected state; click moves the selection from the
 * previous tab to the tapped one and redraws the whole list.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.OrdinaryTabBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceDetailsGraphTabBinding

class DeviceDetailsGraphTabAdp :
    BaseAdapter<OrdinaryTabBean, AdpDeviceDetailsGraphTabBinding>() {

    /**
     * Starts at 0, so the first tab is treated as selected before any click.
     */
    private var oldClickPosition = 0

    override fun convert(
        holder: BindingViewHolder<AdpDeviceDetailsGraphTabBinding>,
        item: OrdinaryTabBean
    ) {
        holder.binding.root.run {
            text = item.title
            isSelected = item.isSelect
        }
    }

    fun click(position: Int) {
        if (oldClickPosition == position) return
        data.let {
            it[oldClickPosition].isSelect = false
            it[position].isSelect = true
        }
        oldClickPosition = position
        notifyDataSetChanged()
    }
}
