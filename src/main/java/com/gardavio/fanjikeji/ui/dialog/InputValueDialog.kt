/*
 * Asks for a number in a bottom sheet, showing the current value and the allowed range from data.
 * On confirm, the trimmed text must be non-empty, parse as a Float and lie inside
 * data.minValue..data.maxValue. It is then scaled by ten to the power of
 * data.fjDeviceParameter.exponent, rounded to an Int and handed to determine. Each failed check
 * shows a toast and leaves the sheet open, and cancel closes it without calling determine.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.databinding.DialogInputValueBinding
import kotlin.math.pow
import kotlin.math.roundToInt

//*******************************************************************************************
//class說明：
//输入对话框
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class InputValueDialog constructor(
    context: Context,
    private val name: String,
    private val defaultValue: String,
    private val data: Menu,
    private val determine: (Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogInputValueBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_value
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogInputValueBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text=name
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvDetermine.text = StringUtils.getString(R.string.determine_tx)
            tvInputValueIntervalTitle.text =
                StringUtils.getString(R.string.input_range)
            tvDefaultValue.text = String.format(StringUtils.getString(R.string.current_value),defaultValue)
            tvInputValueInterval.text = "${data.minValue}~${data.maxValue}"
            etInput.hint = String.format(StringUtils.getString(R.string.input_range_txt),data.minValue,data.maxValue)
            tvCancel.setOnClickListener { dismiss() }
            tvDetermine.setOnClickListener {
                val inputValue = etInput.text.toString().trim()
                // Blank input is caught here, before parsing, so it gets its own toast instead of
                // the range message.
                if(inputValue.isEmpty()){
                    ToastUtils.showShort(R.string.toast_please_modify_value)
                    return@setOnClickListener
                }
                // Text that is not a number, such as "1.2.3" or "abc", yields null and shows the
                // same out-of-range toast as a value outside the bounds.
                val value =  inputValue.toFloatOrNull() ?: run {
                    ToastUtils.showShort(R.string.toast_please_scope_range_value)
                    return@setOnClickListener
                }
                // Both bounds are inclusive: with min 0 and max 5, the values 0 and 5 pass and
                // 5.01 is refused.
                if (value >= data.minValue && value <= data.maxValue) {
                    // With value 1.5 and exponent 1, this gives 1.5 × 10 = 15.0, and with exponent
                    // 0 the value is unchanged, so the exponent sets how many decimal places
                    // survive.
                    val wheelParameter =
                        value * 10.0.pow(data.fjDeviceParameter.exponent.toDouble()).toFloat()
                    // Rounded to the nearest integer, so 0.53 with exponent 2 is sent as 53.
                    val sendValue = wheelParameter.roundToInt()
                    if (data.fjDeviceParameter.isHex) {
                        val hexString = sendValue.toString(16)
                        hexString.toInt(16)
                    }
                    // The sheet starts closing before determine runs, so the callback gets only
                    // the scaled Int and not the typed text.
                    dismiss()
                    determine(sendValue)
                } else {
                    ToastUtils.showShort(R.string.toast_please_scope_range_value)
                }

            }
        }
    }
}
