/*
 * Binds menu entries as single text rows, labelled by FjDeviceParameterUtil.getMenuName from
 * engName and chsName, and selected when the menu's checked flag is set.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceDetailsGraphListBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

class DeviceDetailsGraphListAdp : BaseAdapter<Menu, AdpDeviceDetailsGraphListBinding>() {
    override fun convert(holder: BindingViewHolder<AdpDeviceDetailsGraphListBinding>, item: Menu) {
        holder.binding.root.run {
            text = FjDeviceParameterUtil.getMenuName(item.engName, item.chsName)
            isSelected = item.checked
        }
    }
}
