/*
 * Shows a bottom wheel picker titled with the given name. It lists each wheelData entry as
 * converted by FjDeviceParameterUtil.getMenuTabName, and when the user confirms it reports the
 * picked position through determine.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

class SelectorValueDialog(
    context: Context,
    private val name: String,
    private val defaultValue: String,
    private val wheelData: List<String>,
    private val determine: (index: Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogOptionWheelviewBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_option_wheelview

    override fun onCreate() {
        super.onCreate()
        binding = DialogOptionWheelviewBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.tvTitle.text = name
        // Built in the same order as wheelData, with one entry per item, so the wheel position
        // returned on confirm is also a valid index into wheelData.
        val dataList = ArrayList<String>()
        wheelData.forEach {
            dataList.add(FjDeviceParameterUtil.getMenuTabName(it))
        }
        binding.wheelView.setData(dataList)
        binding.wheelView.setDefaultValue(defaultValue)

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDetermine.setOnClickListener {
            // The dialog is dismissed before determine runs, and cancel only dismisses without
            // ever calling it.
            dismiss()
            determine(binding.wheelView.getWheelView().getCurrentPosition())
        }

    }
}
