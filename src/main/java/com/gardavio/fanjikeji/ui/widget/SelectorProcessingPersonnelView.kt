/*
 * Compound view that inflates its own layout into this RLinearLayout, shows a title taken from a
 * string resource, and returns what the user typed in its description field.
 */
package com.gardavio.fanjikeji.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.ruffian.library.widget.RLinearLayout
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.ViewSelectorProcessingPersonnelBinding

class SelectorProcessingPersonnelView(
    context: Context,
    attributeSet: AttributeSet
) : RLinearLayout(
    context,
    attributeSet
) {

    private lateinit var binding: ViewSelectorProcessingPersonnelBinding

    init {
        // Attaching to this view puts the layout's children directly inside it; doing it in init
        // makes binding ready before onFinishInflate or any setter runs.
        binding = ViewSelectorProcessingPersonnelBinding.inflate(
            LayoutInflater.from(context),
            this@SelectorProcessingPersonnelView,
            true
        )
    }    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.apply {
            // The hint is applied once inflation has finished.
            etInputDescription.setHint(StringUtils.getString(R.string.input_description))
        }
    }

    fun setTitle(@StringRes strId: Int) {
        val text = StringUtils.getString(strId)

        // setCustomText restyles the title, so the title keeps its star prefix.
        binding.tvTitle.setCustomText(text)
    }

    fun getDescription(): String {
        // Trimmed, so input of only spaces comes back as an empty string.
        return binding.etInputDescription.text.toString().trim()
    }

}
