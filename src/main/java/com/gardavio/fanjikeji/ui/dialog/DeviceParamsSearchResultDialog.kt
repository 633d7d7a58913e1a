/*
 * Shows parameter search matches in a partial-shadow popup as a vertical list with one row per
 * entry, and reports the tapped entry through click. The list is filled once in onCreate from the
 * data passed to the constructor.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.DeviceParamsSearchResultAdp
import com.gardavio.fanjikeji.bean.ui.DeviceParameterSearchData
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.DialogDeviceParamsSearchResultBinding

@SuppressLint("ViewConstructor")
class DeviceParamsSearchResultDialog(
    context: Context, private val data: List<DeviceParameterSearchData>,
    private val click: (DeviceParameterSearchData) -> Unit
) : PartShadowPopupView(context) {

    private lateinit var binding: DialogDeviceParamsSearchResultBinding

    private val mDeviceParamsSearchResultAdp by lazy { DeviceParamsSearchResultAdp() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_params_search_result
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDeviceParamsSearchResultBinding.bind(getPopupImplView())
        with(binding) {
            rv.init(LinearLayoutManager(context), mDeviceParamsSearchResultAdp)
            mDeviceParamsSearchResultAdp.setList(data)
            // The popup is dismissed first, then the tapped item is looked up by its adapter
            // position and passed to click. The listener's adapter and view arguments go unused.
            mDeviceParamsSearchResultAdp.setOnItemClickListener { adapter, view, position ->
                dismiss()
                click(mDeviceParamsSearchResultAdp.getItem(position))
            }
        }
    }

}
