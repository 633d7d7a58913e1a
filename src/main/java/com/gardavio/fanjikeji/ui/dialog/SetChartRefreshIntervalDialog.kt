/*
 * Centered dialog that prefills a text field with the current interval and hands a new whole
 * number back through inputResult when the text parses as a Long.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogSetChartRefreshIntervalBinding

class SetChartRefreshIntervalDialog(
    context: Context,
    private val intervalTimer: Long,
    private val inputResult: (timer: Long) -> Unit
) : CenterPopupView(context) {
    private lateinit var binding: DialogSetChartRefreshIntervalBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_chart_refresh_interval
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSetChartRefreshIntervalBinding.bind(popupImplView)
        binding.tvTitle.text = StringUtils.getString(R.string.refresh_rate_title)
        binding.etInput.hint = StringUtils.getString(R.string.set_refresh_rate_timer)
        binding.tvMillisecond.text = StringUtils.getString(R.string.millisecond)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.etInput.setText(intervalTimer.toString())
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            // The text is trimmed first, so " 250 " yields 250. Empty text, "abc", decimals such
            // as "1.5" or a number beyond Long range give null, which shows the hint as a toast
            // and leaves the dialog open.
            val input = binding.etInput.text.toString().trim()
            if (input.toLongOrNull() == null) {
                ToastUtils.showShort(R.string.set_refresh_rate_timer)
                return@setOnClickListener
            }
            // Any Long passes, including zero and negatives, and the callback runs before the
            // dialog closes.
            inputResult(input.toLong())
            dismiss()
        }
    }
}
