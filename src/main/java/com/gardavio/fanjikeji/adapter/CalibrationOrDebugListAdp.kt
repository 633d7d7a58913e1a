/*
 * Two-view-type list of device menu parameters: entries whose address group is 100 render as
 * section subtitles, and all others render as parameter rows. Parameter rows take their current
 * value from the shared PageData.menuIndexDataMap by address code and format it through
 * FjDeviceParameterUtil. Each row is then dimmed, highlighted or greyed according to the Menu
 * flags. The init block sets the type delegate before registering the layouts for both types.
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
import com.gardavio.fanjikeji.databinding.AdpCalibrationOrDebugListBinding
import com.gardavio.fanjikeji.databinding.AdpDeviceParameterSubtitleBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

/**
 * 菜单具体参数列表
 */
class CalibrationOrDebugListAdp :
    BaseDelegateMultiAdapter<Menu, BaseViewHolder>() {
    companion object {
        /**
         * 小标题
         */
        const val ITEM_TYPE_SUBTITLE = 100

        /**
         * 参数
         */
        const val ITEM_TYPE_PARAMETER = 0
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Menu>() {
            override fun getItemType(data: List<Menu>, position: Int): Int {
                // Group 100 marks a subtitle: a Menu with address.group 100 gets type 100, and any
                // other group gets type 0.
                return if (data[position].address.group == 100) ITEM_TYPE_SUBTITLE else ITEM_TYPE_PARAMETER
            }

        })
        getMultiTypeDelegate()?.apply {
            addItemType(ITEM_TYPE_SUBTITLE, R.layout.adp_device_parameter_subtitle)
            addItemType(ITEM_TYPE_PARAMETER, R.layout.adp_calibration_or_debug_list)
        }
    }

    /**
     * Both view types use the name that FjDeviceParameterUtil resolves from the English and
     * Chinese menu names.
     */
    override fun convert(holder: BaseViewHolder, item: Menu) {
        val name = FjDeviceParameterUtil.getMenuName(item.engName, item.chsName)
        when (holder.itemViewType) {
            ITEM_TYPE_SUBTITLE -> {
                val binding = AdpDeviceParameterSubtitleBinding.bind(holder.itemView)
                binding.root.text = name
            }
            ITEM_TYPE_PARAMETER -> {
                val binding = AdpCalibrationOrDebugListBinding.bind(holder.itemView)
                binding.apply {
                    tvName.text = name

                    // Invalid parameters, and sensitive parameters whose criteria are not met, are
                    // shown at 30% opacity with value and range hidden. Because rows are recycled,
                    // the else branch must restore alpha, background and visibility.
                    if (item.invalidParameter || !item.sensitiveParametersIsMeetCriteria) {
                        tvParameterValue.visib(false)
                        tvInputValueInterval.visib(false)

                        root.alpha = 0.3f
                        root.setBackgroundColor(Color.WHITE)

                    } else {
                        root.alpha = 1f
                        // A Menu with locate set gets a green background; otherwise the background
                        // is white.
                        root.setBackgroundColor(
                            if (item.locate) Color.parseColor("#02B574") else Color.WHITE
                        )

                        // A parameter with no entry in the map is displayed as 0.
                        val value = PageData.menuIndexDataMap[item.addressCode] ?: 0
                        FjDeviceParameterUtil.showDisplayValue(
                            binding.tvParameterValue,
                            value,
                            item.fjDeviceParameter
                        )

                        tvParameterValue.visib(true)

                        // 参数名称颜色
                        tvName.setTextColor(Color.parseColor(if (item.readOnly) "#8b8b8b" else "#222222"))

                        // 参数值颜色
                        tvParameterValue.setTextColor(Color.parseColor(if (!item.readOnly) "#222222" else "#8b8b8b"))

                        // Writable parameters show their accepted range, so minValue 0 and
                        // maxValue 100 shows "0~100". Read-only rows hide the range and grey both
                        // the name and the value.
                        tvInputValueInterval.visib(!item.readOnly)
                        if (!item.readOnly) {
                            tvInputValueInterval.text = "${item.minValue}~${item.maxValue}"
                        }

                    }
                }
            }
        }

    }
}
