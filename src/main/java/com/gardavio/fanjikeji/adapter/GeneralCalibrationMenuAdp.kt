/*
 * Shows calibration menu entries as a list that mixes subtitle rows and parameter rows, choosing
 * the layout from each item's address group. Parameter rows show the localized name and, when the
 * parameter is usable, its formatted current value from PageData.menuIndexDataMap. Unusable
 * parameters are dimmed with the value hidden, and the located entry is highlighted.
 */
package com.gardavio.fanjikeji.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.AdpDeviceParameterSubtitleBinding
import com.gardavio.fanjikeji.databinding.AdpGeneralCalibrationMenuBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

/**
 * * 描    述:列表
 */
class GeneralCalibrationMenuAdp : BaseDelegateMultiAdapter<Menu, BaseViewHolder>() {
    companion object {
        const val ITEM_TYPE_PARAMETER = 0
        const val ITEM_TYPE_SUBTITLE = 100
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Menu>() {
            override fun getItemType(data: List<Menu>, position: Int): Int {
                // Group 100 marks a section heading, and every other group becomes a parameter
                // row.
                return when (data[position].address.group) {
                    100 -> ITEM_TYPE_SUBTITLE
                    else -> ITEM_TYPE_PARAMETER
                }
            }
        })
        // Registers a layout for each type the delegate set just above returns, so this must come
        // after setMultiTypeDelegate.
        getMultiTypeDelegate()?.run {
            addItemType(ITEM_TYPE_SUBTITLE, R.layout.adp_device_parameter_subtitle)
            addItemType(ITEM_TYPE_PARAMETER, R.layout.adp_general_calibration_menu)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Menu) {
        val menuName =
            FjDeviceParameterUtil.getMenuName(item.engName, item.chsName)
        when (holder.itemViewType) {
            ITEM_TYPE_PARAMETER -> {
                val binding = AdpGeneralCalibrationMenuBinding.bind(holder.itemView)
                binding.tvName.text = menuName
                // Both branches set alpha and value visibility, so a recycled row never keeps the
                // state of the item it showed before.
                if (!item.invalidParameter && item.sensitiveParametersIsMeetCriteria) {
                    binding.root.alpha = 1f
                    val originalValue = PageData.menuIndexDataMap[item.addressCode] ?: 0
                    FjDeviceParameterUtil.showDisplayValue(
                        binding.tvParameterValue,
                        originalValue,
                        item.fjDeviceParameter
                    )
                    binding.tvParameterValue.visib(true)
                } else {
                    binding.tvParameterValue.visib(false)
                    binding.root.alpha = 0.3f
                }
                // Set on every bind: green when the item's locate flag is on, white otherwise.
                binding.root.setBackgroundColor(
                    if (item.locate) Color.parseColor("#02B574") else Color.WHITE
                )
            }
            ITEM_TYPE_SUBTITLE -> {
                val binding = AdpDeviceParameterSubtitleBinding.bind(holder.itemView)
                binding.root.text = menuName
            }
        }

    }

}
