/*
 * Shows a bottom popup wheel with four fixed baud labels and preselects defaultValue. On confirm
 * it dismisses and reports the chosen index together with its label to selectorIndex.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorBaudDialog(
    context: Context, private var defaultValue: String, private val selectorIndex: (position: Int, selectorValue: String) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogOptionWheelviewBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_option_wheelview
    }

    /**
     * The order matters because the confirmed wheel position indexes this list, so position 2
     * yields 500K.
     */
    private val listData = listOf("125K", "250K", "500K", "1M")

    override fun onCreate() {
        super.onCreate()
        binding = DialogOptionWheelviewBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.tvTitle.text = "Reset"
        binding.wheelView.setData(listData)
        // Set after setData so the wheel already holds the labels that the default refers to.
        binding.wheelView.defaultValue = defaultValue
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Reads currentPosition twice, once to report it and once to look up the matching
            // label in listData.
            selectorIndex(binding.wheelView.wheelView.currentPosition, listData[binding.wheelView.wheelView.currentPosition])
        }
    }
}
