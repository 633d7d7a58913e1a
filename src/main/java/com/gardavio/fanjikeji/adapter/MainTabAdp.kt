/*
 * Renders the main tab bar, showing the selected or unselected icon and a green or gray title from
 * each tab's tabIfSelector flag.
 */
package com.gardavio.fanjikeji.adapter

import android.graphics.Color
import com.gardavio.fanjikeji.bean.ui.MainTabData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpMainTabItemBinding

/**
 * 描    述:列表
 */
class MainTabAdp : BaseAdapter<MainTabData, AdpMainTabItemBinding>() {
    var oldPosition=0
    /**
     * Moves selection from oldPosition to position, runs success, then redraws, and tapping the
     * current tab does nothing. oldPosition starts at 0, so tab 0 is taken as the initially
     * selected tab.
     */
    fun tabSelectorLogicalProcessing(position: Int,success:()->Unit){
        if (oldPosition==position){
            return
        }
        data[oldPosition].tabIfSelector=false
        data[position].tabIfSelector=true
        success()
        notifyDataSetChanged()
        oldPosition=position
    }

    override fun convert(holder: BindingViewHolder<AdpMainTabItemBinding>, item: MainTabData) {
        val binding=holder.binding
        binding.ivIcon.setImageResource(if(item.tabIfSelector) item.tabClickIcon else item.tabUnClickIcon)
        binding.tvTitle.text=item.tabName
        binding.tvTitle.setTextColor(Color.parseColor(if(item.tabIfSelector) "#02B574" else "#666666"))
    }

}
