/*
 * Binds calibration menu entries to rows showing a localized name, the current parameter value and
 * a gauge icon. Each row reads its raw value from PageData.menuIndexDataMap by address code and
 * formats it through FjDeviceParameterUtil. The same value also picks the icon: boolean parameters
 * choose between two on/off icons, gauge type 6 chooses one of four level icons, and other types
 * look up a fixed icon by type.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpGeneralCalibrationGraphMenuBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

/**
 * 描    述:列表
 */
class GeneralCalibrationGraphMenuAdp : BaseAdapter<Menu, AdpGeneralCalibrationGraphMenuBinding>() {
    /**
     * Keyed by gauge type. Types 4 and 5 share one drawable, and keys 7 and 8 serve as the false
     * and true icons for boolean parameters.
     */
    private val iconMap = linkedMapOf(
        1 to R.drawable.device_parameter_type_1_ic,
        2 to R.drawable.device_parameter_type_2_ic,
        3 to R.drawable.device_parameter_type_3_ic,
        4 to R.drawable.device_parameter_type_45_ic,
        5 to R.drawable.device_parameter_type_45_ic,
        7 to R.drawable.device_parameter_type_7_ic,
        8 to R.drawable.device_parameter_type_8_ic,
    )
    private val quantityElectricityIconMap = linkedMapOf(
        1 to R.drawable.quantity_electricity_25_ic,
        2 to R.drawable.quantity_electricity_50_ic,
        3 to R.drawable.quantity_electricity_75_ic,
        4 to R.drawable.quantity_electricity_100_ic,
    )

    override fun convert(
        holder: BindingViewHolder<AdpGeneralCalibrationGraphMenuBinding>,
        item: Menu
    ) {
        val binding = holder.binding
        binding.tvName.text =
            FjDeviceParameterUtil.getMenuName(item.engName, item.chsName)
        // An address code with no entry in the map is shown as raw value 0.
        val originalValue = PageData.menuIndexDataMap[item.addressCode] ?: 0
        FjDeviceParameterUtil.showDisplayValue(
            binding.tvParameterValue,
            originalValue,
            item.fjDeviceParameter
        )
        binding.tvParameterValue.visib(true)
        val gaugeIcon: Int? = when {
            // The boolean check comes first, so a boolean parameter gets an on/off icon whatever
            // its gauge type.
            item.fjDeviceParameter.isBool -> {
                // 如果是bool类型
                val ifBool = FjDeviceParameterUtil.getBoolValue(
                    originalValue,
                    item.fjDeviceParameter.boolLogic,
                    item.fjDeviceParameter.boolThreshold
                )
                if (ifBool) iconMap[8] else iconMap[7]
            }
            item.gaugeType == 6 -> {
                val displayValue = FjDeviceParameterUtil.getDisplayValueText(
                    originalValue,
                    item.fjDeviceParameter.exponent
                ).toInt()
                // The scaled integer value falls into bands: 40 lands in 26..50 and takes the
                // second icon, 25 or less (negatives included) takes the first, and anything above
                // 75 takes the last.
                when (displayValue) {
                    in Int.MIN_VALUE..25 -> quantityElectricityIconMap[1]
                    in 26..50 -> quantityElectricityIconMap[2]
                    in 51..75 -> quantityElectricityIconMap[3]
                    else -> quantityElectricityIconMap[4]
                }
            }
            else -> { iconMap[item.gaugeType] }
        }
        // A gauge type with no entry in iconMap yields null and leaves the image view as it was.
        if (gaugeIcon != null) {
            binding.ivIcon.setImageResource(gaugeIcon)
        }
    }

}
