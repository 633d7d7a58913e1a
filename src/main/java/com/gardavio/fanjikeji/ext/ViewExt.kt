/*
 * Extensions for input views: a short-message code button that counts down each second and then
 * becomes clickable again, and an edit field capped at a maximum length whose live character count
 * is shown in a second view.
 */
package com.gardavio.fanjikeji.ext

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.ui.widget.MaxTextLengthFilter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each pass of the loop runs once per second. Pass i shows YZM_COUNTDOWN-(i+1) and blocks clicks,
 * and the last pass restores the retrieve text and clickability before cancelling. With 60, the
 * button shows 59 down to 1, then resets. With 0, nothing changes.
 */
fun TextView.smsCountdown(lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launch {
        repeat(AppConfig.YZM_COUNTDOWN) {
            if (it + 1 == AppConfig.YZM_COUNTDOWN) {
                text = StringUtils.getString(R.string.retrieve)
                isClickable = true
                cancel()
            } else {
                text = String.format(StringUtils.getString(R.string.second), (AppConfig.YZM_COUNTDOWN - (it + 1)))
                isClickable = false
            }
            delay(1000)
        }
    }
}

/**
 * The counter is updated only after an edit, so it stays blank until the first change.
 */
fun EditText.setMax(max: Int, tv: TextView) {
    setMax(max)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            tv.text = "${s.toString().length}/${max}"
        }
    })
}

/**
 * This assigns a new array, so it drops any filters the field already had.
 */
private fun EditText.setMax(max: Int) {
    filters = arrayOf(MaxTextLengthFilter(max))
}
