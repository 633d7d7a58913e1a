/*
 * A single-choice list of CAN IDs shown in lowercase hexadecimal, for example 255 shows as "ff".
 * click moves the selector flag from the last clicked row to the new one and redraws the whole
 * list.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.ui.CanIDData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpSelectCanidBinding

class SelectCanIdAdp: BaseAdapter<CanIDData, AdpSelectCanidBinding>() {

    /**
     * -1 means nothing has been clicked yet. Selector flags that are already true in the loaded
     * data are not tracked here.
     */
    private var oldClickPosition = -1

    override fun convert(holder: BindingViewHolder<AdpSelectCanidBinding>, item: CanIDData) {
        with(holder.binding){
            tvCanID.text = item.canID.toString(16)
            if (item.selector){
                iv.setImageResource(R.drawable.selector_ic)
                tvCanID.isSelected = true
            }else{
                iv.setImageResource(R.drawable.unselector_ic)
                tvCanID.isSelected = false
            }
        }
    }

    /**
     * Clicking the same position again returns without any change.
     */
    fun click(position: Int){
        if (oldClickPosition == position)
            return

        data[position].selector = true
        if (oldClickPosition!=-1){
            data[oldClickPosition].selector = false
        }
        oldClickPosition = position
        notifyDataSetChanged()
    }
}
