/*
 * Shows a bottom popup wheel over caller-supplied wheelData strings and preselects defaultValue.
 * On confirm it dismisses and passes only the selected position to determine, leaving the caller
 * to map that index back to its own data.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogOptionWheelviewBinding

class SelectorCountryCodeDialog(
    context: Context, private val defaultValue: String, private val wheelData: List<String>, private val determine: (position: Int) -> Unit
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
        binding.wheelView.setData(wheelData)
        // Applied after setData so the default is matched against the strings just loaded.
        binding.wheelView.defaultValue = defaultValue
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            dismiss()
            // Only the index is reported, so wheelData must keep the same order as whatever list
            // the caller indexes with it.
            determine(binding.wheelView.wheelView.currentPosition)
        }
    }
}
