/*
 * Shows a bottom popup wheel listing the dictLabel of each FaultTypeBean in deviceTypeList. On
 * confirm it dismisses and returns the whole bean at the selected position to selectorDeviceType.
 * Nothing here preselects an item.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorDeviceTypeDialog(
    context: Context, private val deviceTypeList: List<FaultTypeBean>, private val selectorDeviceType: (deviceType: FaultTypeBean) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogOptionWheelviewBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_option_wheelview
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogOptionWheelviewBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        // Builds one label per bean in list order, so a wheel position equals the bean's index in
        // deviceTypeList.
        val list = mutableListOf<String>()
        deviceTypeList.forEach {
            list.add(it.dictLabel)
        }
        binding.wheelView.setData(list)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Indexes deviceTypeList with the wheel position, relying on the one-to-one order
            // built above.
            selectorDeviceType(deviceTypeList[binding.wheelView.wheelView.currentPosition])
        }
    }
}
