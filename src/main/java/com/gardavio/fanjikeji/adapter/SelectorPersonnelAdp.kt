/*
 * A single-choice list of user names in which the selected row's view is marked selected. click
 * clears the previously clicked user's flag, sets the new one and redraws.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpSelectorPersonnelBinding

class SelectorPersonnelAdp: BaseAdapter<AssignUserBean,AdpSelectorPersonnelBinding>() {
    private var oldClickPosition = -1

    override fun convert(
        holder: BindingViewHolder<AdpSelectorPersonnelBinding>,
        item: AssignUserBean
    ) {
        with(holder.binding){
            root.isSelected = item.selector
            root.text = item.userName
        }
    }

    /**
     * A repeated click on the current position does nothing. The first click has nothing to clear
     * because oldClickPosition starts at -1.
     */
    fun click(position: Int){
        if (oldClickPosition == position)
            return

        if (oldClickPosition!=-1){
            data[oldClickPosition].selector = false
        }
        data[position].selector = true

        oldClickPosition = position
        notifyDataSetChanged()
    }
}
