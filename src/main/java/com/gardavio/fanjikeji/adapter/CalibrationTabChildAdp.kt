/*
 * Binds each MenuGroup tab as a single text view: the selector flag drives the selected styling,
 * and FjDeviceParameterUtil maps the group name to the displayed tab text.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.MenuGroup
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpCalibrationTabChildBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

/**
 * Tab 标签适配器
 */
class CalibrationTabChildAdp: BaseAdapter<MenuGroup,AdpCalibrationTabChildBinding>() {
    override fun convert(holder: BindingViewHolder<AdpCalibrationTabChildBinding>, item: MenuGroup) {
        holder.binding.apply {
            root.isSelected = item.selector
            root.text = FjDeviceParameterUtil.getMenuTabName(item.name)
        }
    }
}
