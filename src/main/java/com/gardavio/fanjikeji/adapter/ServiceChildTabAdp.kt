/*
 * A row of service sub-tabs, each showing its title and, when positive, a count in brackets. click
 * makes the tapped tab the only one selected, redraws the list and then reports the selected tab
 * to the caller.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.ServiceChildTabBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpServiceChildTabBinding

class ServiceChildTabAdp: BaseAdapter<ServiceChildTabBean, AdpServiceChildTabBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpServiceChildTabBinding>,
        item: ServiceChildTabBean
    ) {
        with(holder.binding){
            root.isSelected = item.selector
            root.text = item.title
            // For example, a total of 3 shows as "Title(3)". A zero or negative total shows the
            // title alone.
            if (item.total>0){
                val total = String.format("(%s)",item.total)
                root.append(total)
            }
        }
    }

    fun click(position: Int,onClick:(entity:ServiceChildTabBean)->Unit){
        // If the tapped tab is already selected, the loop returns before redrawing, and onClick is
        // not called.
        data.forEachIndexed{ index, serviceChildTabBean ->
            if (index == position && serviceChildTabBean.selector)
                return
            serviceChildTabBean.selector = false
        }
        data[position].selector = true

        notifyDataSetChanged()
        onClick(data[position])
    }
}
