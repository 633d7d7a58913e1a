/*
 * Shows a bottom wheel picker for a date and time and passes the chosen moment to onDateTimePicked
 * as text shaped year-month-day hour:minute:00. Confirming reads the wheel's selected fields,
 * zero-pads them through padZeroIfLessThanTen and calls back, while cancelling just dismisses.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogDateTimePickerBinding

class DateTimePickerDialog(context: Context, private val onDateTimePicked: (String) -> Unit) :
    BottomPopupView(context) {
    private lateinit var binding: DialogDateTimePickerBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_time_picker
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogDateTimePickerBinding.bind(getPopupImplView())
        with(binding) {
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvDetermine.text = StringUtils.getString(R.string.determine_tx)
            wheelView.setDateMode(0)
            wheelView.setTimeMode(0)
            // The selectable range runs from one month in the past to ten years ahead, and the
            // wheel starts at the current moment.
            wheelView.setRange(
                DatimeEntity.monthOnFuture(-1),
                DatimeEntity.yearOnFuture(10),
                DatimeEntity.now()
            )
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvDetermine.setOnClickListener {
                dismiss()
                val year = binding.wheelView.selectedYear
                val month = padZeroIfLessThanTen(binding.wheelView.selectedMonth)
                val day = padZeroIfLessThanTen(binding.wheelView.selectedDay)
                val hour = padZeroIfLessThanTen(binding.wheelView.selectedHour)
                val minute = padZeroIfLessThanTen(binding.wheelView.selectedMinute)
                // Seconds are always written as 00. Month 3, day 7, hour 9 and minute 5 become
                // "-03-07 09:05:00" after the year.
                onDateTimePicked("$year-$month-$day $hour:$minute:00")
            }
        }
    }

    private fun padZeroIfLessThanTen(value: Int): String {
        // The %02d format pads single digits to two characters, so 7 becomes "07" while 12 stays
        // "12".
        return String.format("%02d", value)
    }
}
