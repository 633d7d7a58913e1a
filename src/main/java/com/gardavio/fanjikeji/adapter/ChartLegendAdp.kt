/*
 * Footer list under a chart that mixes legend entries with an export row, and each ChartData picks
 * its row type through itemType. Legend rows show a color swatch from lineColor and the parameter
 * name. The export row ignores the item's fields and shows a fixed label.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.ui.ChartData
import com.gardavio.fanjikeji.databinding.AdpChartExportBinding
import com.gardavio.fanjikeji.databinding.AdpChartLegendBinding

/**
 * 图表底部数据适配器
 */
class ChartLegendAdp: BaseDelegateMultiAdapter<ChartData, BaseViewHolder>() {
    companion object{
        // 图例
        const val ITEM_TYPE_LEGEND = 0

        // 导出
        const val ITEM_TYPE_EXPORT = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChartData>() {
            override fun getItemType(data: List<ChartData>, position: Int): Int {
                // Only item types 0 and 1 have a layout registered below.
                return data[position].itemType
            }
        })

        getMultiTypeDelegate()?.apply {
            addItemType(ITEM_TYPE_LEGEND,R.layout.adp_chart_legend)
            addItemType(ITEM_TYPE_EXPORT,R.layout.adp_chart_export)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChartData) {
        // The branch follows the holder's view type, so each binding is only applied to the layout
        // registered for that type.
        when(holder.itemViewType){
            ITEM_TYPE_LEGEND->{
                val binding = AdpChartLegendBinding.bind(holder.itemView)
                binding.v.helper.setBackgroundColorNormal(item.lineColor)
                binding.tvName.text = item.paramsName
            }
            ITEM_TYPE_EXPORT->{
                val binding = AdpChartExportBinding.bind(holder.itemView)
                binding.root.text = StringUtils.getString(R.string.click_export_file)
            }
        }
    }
}
