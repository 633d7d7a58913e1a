/*
 * Shows a bottom popup wheel of dictLabel values from faultTypeList. On confirm it dismisses and
 * returns the FaultTypeBean at the selected position to selectorFaultType, so the caller gets the
 * full bean rather than just the label.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorFaultTypeDialog(
    context: Context, private val faultTypeList: List<FaultTypeBean>, private val selectorFaultType: (position: FaultTypeBean) -> Unit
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
        // One label per bean in list order, so the wheel position can index faultTypeList
        // directly.
        val list = mutableListOf<String>()
        faultTypeList.forEach {
            list.add(it.dictLabel)
        }
        binding.wheelView.setData(list)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Looks up the bean by wheel position, which stays valid only while the labels mirror
            // faultTypeList's order.
            selectorFaultType(faultTypeList[binding.wheelView.wheelView.currentPosition])
        }
    }
}
