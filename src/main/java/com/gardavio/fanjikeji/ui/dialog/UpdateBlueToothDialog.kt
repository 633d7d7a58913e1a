/*
 * A centered popup that shows a device update's progress bar, with a cancel button that dismisses
 * the popup and then runs the cancel callback. onCreate binds the layout and sets the starting tip
 * text and the bar maximum. After that, callers use startUpdate to switch the tip text and call
 * setProgress repeatedly. Both methods do nothing while binding is still null.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogUpdateBluetoothBinding

class UpdateBlueToothDialog(
    context: Context,
    private val maxProgress: Int,
    private val cancel: () -> Unit
) : CenterPopupView(context) {

    private var binding: DialogUpdateBluetoothBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_update_bluetooth

    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateBluetoothBinding.bind(popupImplView).apply {
            tvTips.text = StringUtils.getString(R.string.update_device_start_ing)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            progressBar.max = maxProgress
            tvCancel.setOnClickListener {
                dismiss()
                cancel.invoke()
            }
        }
    }

    fun startUpdate() {
        binding?.let {
            it.tvTips.text = StringUtils.getString(R.string.update_device_ing)
        }
    }

    fun setProgress(progress: Int) {
        binding?.let {
            // A value equal to maxProgress is skipped, so the bar and the text keep the last lower
            // value. With max 200, progress 150 shows 75% and progress 200 changes nothing.
            if (progress != maxProgress) {
                it.progressBar.progress = progress
                // Float division keeps the fraction. For example, 50 of 200 gives 0.25 * 100 = 25,
                // where integer division would give 0.
                val curProgress = (progress.toFloat() / maxProgress * 100).toInt()
                it.tvProgress.text = "${curProgress}%"
            }
        }
    }
}
