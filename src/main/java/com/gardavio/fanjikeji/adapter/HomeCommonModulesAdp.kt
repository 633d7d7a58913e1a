/*
 * Binds home-screen shortcut modules to rows showing each module's icon resource and name.
 * Implementing DraggableModule lets the list library's drag support reorder these rows.
 */
package com.gardavio.fanjikeji.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.gardavio.fanjikeji.bean.ui.HomeCommonModulesData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpHomeCommonModulesBinding

/**
 * 描    述:列表
 */
class HomeCommonModulesAdp :
    BaseAdapter<HomeCommonModulesData, AdpHomeCommonModulesBinding>() , DraggableModule{
    override fun convert(
        holder: BindingViewHolder<AdpHomeCommonModulesBinding>,
        item: HomeCommonModulesData
    ) {
        val binding=holder.binding
        binding.ivAvatar.setImageResource(item.icon)
        binding.tvName.text=item.name
    }

}
