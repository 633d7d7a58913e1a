/*
 * Lets the user type free-text feedback and send it through FeedbackVm. The submit click checks
 * the input and calls feedBack. The observer set up in createObserver reports the outcome of
 * feedBackResult as a toast. setLanguage sets the visible labels in code from string resources.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActFeedBackBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.FeedbackVm

class FeedbackAct : BaseActivity<FeedbackVm, ActFeedBackBinding>() {

    companion object {

        fun start(context: Context) {
            context.startAct<FeedbackAct>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener {
            // The input is trimmed first, so text made only of spaces counts as empty. Empty input
            // gets a toast and returns without sending any request.
            val input = binding.etInput.text.toString().trim()
            if (input.isEmpty()) {
                ToastUtils.showShort(R.string.toast_please_input_valuable_feedback)
                return@setOnClickListener
            }
            vm.feedBack(input)
        }
    }

    override fun createObserver() {
        vm.run {
            feedBackResult.observe(this@FeedbackAct) {
                // On success a fixed confirmation toast is shown; on error the toast shows the
                // message carried by the error object.
                parseState(
                    resultState = it,
                    onSuccess = {
                        ToastUtils.showShort(R.string.toast_feedback_successful)
                    },
                    onError = { error ->
                        ToastUtils.showShort(error.errorMsg)
                    })
            }
        }
    }

    override fun loadData() {
    }

    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.feedback_title)
            tvInputTitle.text = StringUtils.getString(R.string.feed_back_content)
            etInput.hint = StringUtils.getString(R.string.feed_back_hint)
            tvSubmit.text = StringUtils.getString(R.string.submit)
        }
    }
}
