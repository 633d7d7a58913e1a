/*
 * Shows one quality feedback record passed in as JSON and lets the handling person submit an
 * opinion on it. The record arrives under the "dataJson" extra set by start. initView parses it
 * into mFeedbackListBean and fills the detail labels and the photo grid from it, or finishes the
 * activity when no record was parsed. Submitting calls handleFeedbackOrder with the record's
 * feedbackId and oid. The observer on handleFeedbackOrderResult shows a toast and, on success,
 * calls setResultToAct so the caller's ActivityResultLauncher receives a result.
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
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ext.startActForResult
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActHandleQualityFeedbackBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.QualityFeedbackVm

class HandleQualityFeedbackAct : BaseActivity<QualityFeedbackVm, ActHandleQualityFeedbackBinding>() {
    private val mOrderPicListAdp by lazy { OrderPicListAdp() }

    /**
     * This is null until initView parses the extra, and stays null when bundle is null, which
     * makes initView finish the activity.
     */
    private var mFeedbackListBean: FeedbackListBean? = null

    companion object {
        /**
         * The caller passes in its own launcher so that the result set after a successful submit
         * goes back to it. dataJson must be the JSON of a FeedbackListBean.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>, dataJson: String) {
            context.startActForResult<HandleQualityFeedbackAct>(startAct, "dataJson" to dataJson)
        }
    }

    override fun adaptInputMethod(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.let {
            mFeedbackListBean = GsonUtils.fromJson(it.getString("dataJson"), FeedbackListBean::class.java)
        }
        mFeedbackListBean?.run {
            // feedbackImages holds comma-separated entries, so "a.jpg,b.jpg" gives two photos.
            // Kotlin's split returns one element for an empty string, so an empty field still
            // gives a one-item list.
            val photos = feedbackImages.split(",")
            binding.content.run {
                // Each label is a localized template that String.format fills with one field of
                // the record.
                tvSubmitTime.text = String.format(StringUtils.getString(R.string.submit_time), createTime)
                tvReportedPersonnel.text = String.format(StringUtils.getString(R.string.reported_personnel), createBy)
                tvTelephone.text = String.format(StringUtils.getString(R.string.telephone), contactPhone)
                tvDeviceType.text = String.format(StringUtils.getString(R.string.device_type_content), deviceType)
                tvElectricControlInstrumentModel.text = String.format(StringUtils.getString(R.string.quality_feedback_electricControlInstrumentModel_content), electronicModel)
                tvUsingUnit.text = String.format(StringUtils.getString(R.string.quality_feedback_usingUnit_content), user)
                tvInspectionDate.text = String.format(StringUtils.getString(R.string.quality_feedback_inspectionDate_content), updateTime)
                tvWorkTimeOrMileage.text = String.format(StringUtils.getString(R.string.quality_feedback_workTimeOrMileage_content), workingHours)
                tvDeviceUsageLocation.text = String.format(StringUtils.getString(R.string.quality_feedback_deviceUsageLocation_content), address)
                tvRequiredDeadline.text = String.format(StringUtils.getString(R.string.quality_feedback_requiredDeadline_content), term)
                tvDetailedDescription.text = String.format(StringUtils.getString(R.string.detailed_description), description)
                // These three headings are built by appending the field to the resource text
                // rather than by formatting a template.
                tvTitle1.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title1)).append(rangeDescription).toString()
                tvTitle2.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title2)).append(reasonSuggestion).toString()
                tvTitle3.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title3)).append(tracked).toString()
                rvPhotos.run {
                    // The 3 here matches the span count given to the grid layout manager below.
                    addItemSpacing(3, 15f, false)
                    init(
                        NonSlidingGridLayoutManager(this@HandleQualityFeedbackAct, 3),
                        mOrderPicListAdp
                    )
                    mOrderPicListAdp.setList(photos)
                }
            }
            binding.run {
                // The listener is set only when a record exists, because the submit call reads
                // feedbackId and oid from that record.
                tvSubmit.setOnClickListener {
                    val string = etInputHandlingPersonnel.text.toString().trim()
                    if (string.isEmpty()) {
                        ToastUtils.showShort(R.string.input_opinions_of_quality_handling_personnel)
                        return@setOnClickListener
                    }
                    vm.handleFeedbackOrder(feedbackId, oid, string)
                }
            }
        } ?: finish()
    }

    override fun createObserver() {
        vm.run {
            handleFeedbackOrderResult.observe(this@HandleQualityFeedbackAct) {
                // This uses the no-data success callback. On success it shows a toast and sends a
                // result back to the launcher; on error it shows the error's message.
                parseState(
                    resultState = it,
                    onSuccessNoData = {
                        ToastUtils.showShort(R.string.toast_submit_successful)
                        setResultToAct()
                    },
                    onError = { error ->
                        ToastUtils.showShort(error.errorMsg)
                    })
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Only the fixed labels and the hint are set here; the labels that show record data are filled
     * in initView.
     */
    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.handle_quality_feedback_title)
            content.tvOnSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
            tvHandlingPersonnelTitle.text = StringUtils.getString(R.string.opinions_of_quality_handling_personnel)
            etInputHandlingPersonnel.hint = StringUtils.getString(R.string.input_opinions_of_quality_handling_personnel)
            tvSubmit.text = StringUtils.getString(R.string.submit)
        }
    }
}
