/*
 * Shows a bottom popup wheel of dictLabel values taken from the FaultTypeBean entries in data. On
 * confirm it dismisses and hands the bean at the chosen position to selectorElectronicModel. No
 * default item is set here.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorElectricControlInstrumentModelDialog(
    context: Context, private val data: MutableList<FaultTypeBean>, private val selectorElectronicModel: (data: FaultTypeBean) -> Unit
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
        // Labels are copied in the same order as data, keeping wheel positions aligned with list
        // indexes.
        val list = mutableListOf<String>()
        data.forEach {
            list.add(it.dictLabel)
        }
        binding.wheelView.setData(list)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Position 0 returns the first bean in data, position 1 the second, and so on.
            selectorElectronicModel(data[binding.wheelView.wheelView.currentPosition])
        }
    }
}
