/*
 * Shows a vehicle picker in which each item's selector flag drives the highlighted look and the
 * check icon. clickData moves the flag to a single vehicle. getSelectorData then passes that
 * vehicle to a callback, or shows a toast when nothing is selected.
 */
package com.gardavio.fanjikeji.adapter

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.VehicleListBean
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpVehicleBinding

class VehicleAdp : BaseAdapter<VehicleListBean, AdpVehicleBinding>() {
    override fun convert(
        holder: BindingViewHolder<AdpVehicleBinding>,
        item: VehicleListBean,
    ) {
        with(holder.binding) {
            root.isSelected = item.selector
            tvName.isSelected = item.selector
            if (item.selector) {
                ivSelector.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't
                // shift when selection changes.
                ivSelector.visibility = View.INVISIBLE
            }
            ivIcon.loadImage(item.vehicleImage)
            tvName.text = item.vehicleName
        }
    }

    fun clickData(position: Int) {
        data.forEach {
            it.selector = false
        }
        data[position].selector = true
        notifyDataSetChanged()
    }

    /**
     * Scans all items and keeps the last flagged one, which after clickData is the only one; with
     * none flagged the callback never runs.
     */
    fun getSelectorData(selectorData: (VehicleListBean) -> Unit) {
        var data: VehicleListBean? = null
        this.data.forEach {
            if (it.selector) {
                data = it
            }
        }
        if (data == null) {
            ToastUtils.showShort(R.string.toast_please_select_type_review)
        } else {
            selectorData.invoke(data!!)
        }
    }
}
