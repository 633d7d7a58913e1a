/*
 * Binds device detail tabs, each with a normal title and a selected title that shows only for the
 * selected tab. It rounds the top outer corners of the first and last tabs. click moves the
 * selector flag and redraws every row, which also refreshes the corners.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.SizeUtils
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceDetailsTabBinding

class DeviceDetailsTabAdp : BaseAdapter<TabBean, AdpDeviceDetailsTabBinding>() {

    private var oldPosition = 0

    override fun convert(holder: BindingViewHolder<AdpDeviceDetailsTabBinding>, item: TabBean) {
        holder.binding.run {
            tvNormalTitle.text = item.title
            tvSelectTitle.text = item.title
            tvSelectTitle.visib(item.selector)

            tvNormalTitle.helper.run {
                // Position 0 gets a 10dp top-left corner and the last position a 10dp top-right
                // corner; with a single tab only the first branch runs, so only its top-left is
                // rounded.
                val position = holder.layoutPosition
                when {
                    position == 0 -> {
                        setCornerRadiusTopLeft(SizeUtils.dp2px(10f).toFloat())
                        setCornerRadiusTopRight(0f)
                    }
                    position == data.size - 1 -> {
                        setCornerRadiusTopLeft(0f)
                        setCornerRadiusTopRight(SizeUtils.dp2px(10f).toFloat())
                    }
                    else -> {
                        // Middle tabs reset every corner because a recycled view may still carry a
                        // rounded corner from an end position.
                        setCornerRadius(0f)
                    }
                }
            }
        }
    }

    fun click(clickPosition: Int) {
        if (oldPosition == clickPosition) return
        data[oldPosition].selector = false
        data[clickPosition].selector = true
        oldPosition = clickPosition
        notifyDataSetChanged()
    }
}
