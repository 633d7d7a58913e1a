/*
 * Shows a centered progress popup for a run over maxValue items. onCreate sets the bar maximum and
 * the total count, and the caller then reports the remaining count through setProgress. Cancel
 * dismisses the popup and then runs the cancel callback.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogFjDeviceParameterCheckBinding

class FjDeviceParameterCheckDialog (
    context: Context,
    private val maxValue:Int,
    private val cancel: () -> Unit,
) : CenterPopupView(context) {

    private lateinit var binding: DialogFjDeviceParameterCheckBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fj_device_parameter_check
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogFjDeviceParameterCheckBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.progressBar.max = maxValue
        binding.tvAllIndex.text = maxValue.toString()
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancel.invoke()
        }
    }
    /**
     * 进度
     * @param progress 剩余数量
     */
    fun setProgress(progress: Int) {
         // Turns the remaining count into a done count, so maxValue 200 with 50 left gives 150 and
         // 75%. This must follow onCreate because binding is lateinit. When maxValue is 0, the
         // ratio is NaN and toInt shows 0%.
         val currentProgress = maxValue - progress
         binding.progressBar.progress = currentProgress
         binding.tvCurrentIndex.text = currentProgress.toString()
         val currentProgressPercent = currentProgress.toFloat() / maxValue.toFloat() * 100
         binding.tvProgress.text = currentProgressPercent.toInt().toString() + "%"
    }
}
