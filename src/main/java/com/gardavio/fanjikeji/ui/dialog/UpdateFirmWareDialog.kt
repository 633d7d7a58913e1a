/*
 * A firmware-update popup built on the same layout as the Bluetooth update dialog, with a visible
 * title and public setters for the title, tips, maximum, progress and cancel button. onCreate sets
 * the binding and then calls these setters for the initial state. Every setter does nothing while
 * binding is null, so calls made before onCreate are lost. setProgress takes its percentage from
 * the bar's current max, so a later setMaxProgress call changes how the same progress value is
 * shown. progressMax fills the bar to its maximum. Cancel dismisses the popup first and then runs
 * the callback.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.DialogUpdateBluetoothBinding

/**
 * 固件更新弹窗
 */
class UpdateFirmWareDialog(
    context: Context,
    private val maxProgress: Int,
    private val cancel: () -> Unit
) : CenterPopupView(context) {

    private var binding: DialogUpdateBluetoothBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_update_bluetooth

    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateBluetoothBinding.bind(popupImplView)
        binding?.apply {
            tvTitle.visib(true)
            setTitle(R.string.update_firmware_title)
            setTips(R.string.update_firmware_tips)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            // The binding was assigned just above, so this safe call reaches the bar and applies
            // the constructor's maximum.
            setMaxProgress(maxProgress)
            tvCancel.setOnClickListener {
                dismiss()
                cancel.invoke()
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(@StringRes id: Int) {
        binding?.let {
            it.tvTitle.text = StringUtils.getString(id)
        }
    }

    /**
     * 设置文本
     */
    fun setTips(@StringRes id: Int) {
        binding?.let {
            it.tvTips.text = StringUtils.getString(id)
        }
    }

    /**
     * 设置最大进度
     */
    fun setMaxProgress(maxProgress: Int) {
        // If binding is null, progressBar is null here, so the safe assignment below is skipped.
        binding?.progressBar.let {
            it?.max = maxProgress
        }
    }

    /**
     * 设置当前进度
     */
    fun setProgress(progress: Int) {
        binding?.let {
            it.progressBar.progress = progress
            // The divisor is the bar's max, not the constructor value. After setMaxProgress(400),
            // progress 100 shows 25%.
            val curProgress = (progress.toFloat() / it.progressBar.max * 100).toInt()
            it.tvProgress.text = "${curProgress}%"
        }
    }

    /**
     * 设置进度条为最大值
     */
    fun progressMax() {
        binding?.let {
            it.progressBar.progress = it.progressBar.max
            // The text is set to 100% directly instead of being computed, so it reads 100%
            // whatever the maximum is.
            it.tvProgress.text = "100%"
        }
    }

    /**
     * 隐藏取消按钮
     */
    fun hideCancelBtn() {
        binding?.let {
            it.tvCancel.visib(false)
        }
    }

    /**
     * 显示取消按钮
     */
    fun showCancelBtn() {
        binding?.let {
            it.tvCancel.visib(true)
        }
    }
}
