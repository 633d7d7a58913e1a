/*
 * Builds each search result's text from the child tab name when there is one, else the tab name,
 * then " | " and the parameter name; tabName "Motor" with paramsName "Speed" gives "Motor |
 * Speed".
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.ui.DeviceParameterSearchData
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceParamsSearchResultBinding

class DeviceParamsSearchResultAdp :
    BaseAdapter<DeviceParameterSearchData, AdpDeviceParamsSearchResultBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpDeviceParamsSearchResultBinding>,
        item: DeviceParameterSearchData
    ) {
        holder.binding.root.run {
            text = when {
                item.ifHaveChildTab -> "${item.childTabName} | "
                else -> "${item.tabName} | "
            }
            append(item.paramsName)
        }
    }
}
