/*
 * Shows one support order passed in as JSON, collects a handling opinion and sends it through the
 * view model. initView parses the "dataJson" extra into mSupportListBean, fills the detail texts
 * and the photo grid, and wires the submit button. createObserver reacts to
 * handleSupportOrderResult by toasting, and on success it calls setResultToAct. The companion
 * start builds the intent that carries the JSON, so its extra key must match the one initView
 * reads.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.OrderPicListAdp
import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActHandlerTechnicalSupportBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.TechnicalSupportVm

/**
 * 提交技术支持工单处理
 */
class HandleTechnicalSupportAct : BaseActivity<TechnicalSupportVm, ActHandlerTechnicalSupportBinding>() {

    /**
     * Null until initView parses the extra; the later !! uses rely on initView finishing the
     * screen when it stays null.
     */
    private var mSupportListBean: SupportListBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.let { d ->
            mSupportListBean = GsonUtils.fromJson(d.getString("dataJson"), SupportListBean::class.java)
        }
        // When no bean was parsed, the screen closes and returns before any !! below can run.
        if (mSupportListBean == null) {
            finish()
            return
        }
        binding.detailsContent.also {
            it.tvSubmitTime.text =
                String.format(StringUtils.getString(R.string.submit_time), mSupportListBean!!.createTime)
            it.tvReportedPersonnel.text =
                String.format(StringUtils.getString(R.string.reported_personnel), mSupportListBean!!.createBy)
            it.tvTelephone.text =
                String.format(StringUtils.getString(R.string.telephone), mSupportListBean!!.contactPhone)
            it.tvDetailedDescription.text =
                String.format(StringUtils.getString(R.string.detailed_description), mSupportListBean!!.description)
            // The 3 here matches the grid's span count of 3 set just below.
            it.rvPic.addItemSpacing(3, 15f, false)
            it.rvPic.init(
                NonSlidingGridLayoutManager(this, 3),
                OrderPicListAdp().apply {
                    // Blank names are left out, so an empty fileNames string shows no photo.
                    setList(mSupportListBean!!.fileNames.split(",").filter { it.isNotBlank() })
                }
            )
        }
        binding.tvSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it shows the prompt toast
            // instead of sending a request.
            val opinion = binding.etHandlingOpinions.text.toString().trim()
            if (opinion.isEmpty()) {
                ToastUtils.showShort(R.string.input_handling_opinions)
                return@setOnClickListener
            }
            // Sends the trimmed opinion with both supportId and oid; the outcome arrives later
            // through handleSupportOrderResult in createObserver.
            vm.handleSupportOrder(mSupportListBean!!.supportId,mSupportListBean!!.oid,opinion)
        }
    }

    override fun createObserver() {
        // Only a success without data calls setResultToAct; an error just shows the server message
        // and leaves the input in place for another try.
        vm.handleSupportOrderResult.observe(this) { s ->
            parseState(
                s,
                onSuccessNoData = {
                    ToastUtils.showShort(R.string.toast_processing_completed)
                    setResultToAct()
                },
                onError = {
                    ToastUtils.showShort(it.errorMsg)
                }
            )
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.submit_processing_title)

        // Formats the title with an empty argument so its placeholder shows nothing.
        binding.tvHandlingOpinionsTitle.text = String.format(StringUtils.getString(R.string.handling_opinions), "")

        binding.etHandlingOpinions.hint = StringUtils.getString(R.string.input_handling_opinions)
        binding.tvSubmit.text = StringUtils.getString(R.string.submit)
    }

    override fun adaptInputMethod(): Boolean {
        return true
    }

    companion object {
        /**
         * dataJson is stored under the same "dataJson" key that initView reads, and the launch
         * goes through startAct inside onDebouncingClick.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>, dataJson: String) {
            Intent().apply {
                setClass(context, HandleTechnicalSupportAct::class.java)
                putExtras(
                    IntentUtils.fillIntentArguments(
                        Bundle(), arrayOf(
                            "dataJson" to dataJson,
                        )
                    )
                )
                onDebouncingClick { startAct.launch(this) }
            }
        }
    }

    /**
     * Left empty because all shown data comes from the intent extra.
     */
    override fun loadData() {

    }

}
