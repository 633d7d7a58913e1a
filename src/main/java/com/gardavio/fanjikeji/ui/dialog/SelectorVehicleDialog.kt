/*
 * Shows a bottom sheet with the given vehicles in a three-column grid. Tapping a cell hands its
 * position to the adapter's clickData, and confirming asks the adapter for its current selection
 * before passing it to selectorVehicle.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.VehicleAdp
import com.gardavio.fanjikeji.bean.result.VehicleListBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.DialogSelectorVehicleBinding

class SelectorVehicleDialog(
    context: Context,
    private val dataList: List<VehicleListBean>,
    private val selectorVehicle: (vehicle: VehicleListBean) -> Unit
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_selector_vehicle
    }

    private lateinit var binding: DialogSelectorVehicleBinding
    /**
     * Created lazily on first use in onCreate, which attaches it to the grid and fills it with
     * dataList.
     */
    private val mVehicleAdp: VehicleAdp by lazy { VehicleAdp() }
    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectorVehicleBinding.bind(popupImplView)
        binding.tvTitle.text = StringUtils.getString(R.string.selector_review_type)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        // The first argument matches the span count of the GridLayoutManager set on the next line.
        binding.rv.addItemSpacing(3, 23f, false)
        binding.rv.init(GridLayoutManager(context, 3), mVehicleAdp)
        mVehicleAdp.setList(dataList)
        mVehicleAdp.setOnItemClickListener { _, _, position ->
            mVehicleAdp.clickData(position)
        }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDetermine.setOnClickListener {
            // Dismiss and the callback run only inside the lambda given to getSelectorData, so the
            // dialog stays open whenever the adapter does not call it.
            mVehicleAdp.getSelectorData {
                dismiss()
                selectorVehicle(it)
            }
        }
    }
}
