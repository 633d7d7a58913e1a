/*
 * Problem submission screen. A click checks the description, uploads the selected images through
 * selectorImgView with the ViewModel, joins the returned values with commas and calls addProblem.
 * createObserver handles addProblemResult: on success it shows a toast and sets a result for the
 * caller; on error it shows the server message. The screen is opened through an
 * ActivityResultLauncher so the caller receives that result.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ext.startActForResult
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSubmitProblemBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.ProblemRecordVm

/**
 * 发表问题界面
 */
class SubmitProblemAct : BaseActivity<ProblemRecordVm, ActSubmitProblemBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            //提交问题
            tvSubmit.setOnClickListener {
                // Trimming makes input that is only spaces count as empty.
                val handlingOpinions = etHandlingOpinions.text.toString().trim()
                if (handlingOpinions.isEmpty()) {
                    ToastUtils.showShort(R.string.input_problem_description)
                    return@setOnClickListener
                }

                // A new buffer is created on each click, so joined values from an earlier attempt
                // never carry over.
                val buffer = StringBuffer()
                //调用上传图片的方法
                selectorImgView.uploadFile(vm) {
                    // A comma is written before each entry except the first; for example,
                    // ["a.png", "b.png"] becomes "a.png,b.png".
                    it.forEachIndexed { index, s ->
                        if (index != 0) {
                            buffer.append(",")
                        }
                        buffer.append(s)
                    }

                    //判断图片是否为空
                    if (buffer.isEmpty()) {
                        // When the upload yields no text, submission stops here and addProblem is
                        // never called.
                        ToastUtils.showShort(R.string.toast_please_select_pic)
                        return@uploadFile
                    }

                    //调用添加问题的接口
                    vm.addProblem(handlingOpinions, buffer.toString())
                }
            }
        }
    }

    override fun createObserver() {
        // parseState routes each result to the success or error branch; success calls
        // setResultToAct so the launching screen can react.
        vm.addProblemResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                ToastUtils.showShort(R.string.toast_submit_successful)
                setResultToAct()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun loadData() {
    }


    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.submit_problem_title)
            tvSubmit.text = StringUtils.getString(R.string.submit)
            tvPicTitle.setCustomText(StringUtils.getString(R.string.pic))
            tvPublishP6Title.text = StringUtils.getString(R.string.publish_p6)
            tvHandlingOpinionsTitle.setCustomText(StringUtils.getString(R.string.problem_description))

            // The hint uses the same string as the toast shown for an empty description.
            etHandlingOpinions.hint = StringUtils.getString(R.string.input_problem_description)
        }
    }

    /**
     * Returns true to turn on the base class's input-method handling, since this screen has a text
     * field.
     */
    override fun adaptInputMethod(): Boolean {
        return true
    }


    companion object {
        /**
         * The caller's launcher receives the result that this screen sets after a successful
         * submission.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>) {
            context.startActForResult<SubmitProblemAct>(startAct)
        }
    }
}
