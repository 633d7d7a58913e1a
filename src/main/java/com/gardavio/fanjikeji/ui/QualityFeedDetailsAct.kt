/*
 * Shows one quality feedback record on a read-only details screen. A caller serializes a
 * FeedbackListBean to JSON and passes it to start, which launches this activity with it under the
 * "dataJson" key. initView parses that JSON back with Gson and closes the screen if nothing comes
 * out. Otherwise it fills each text view by formatting a localized string resource with one field
 * of the bean, and it feeds the comma-separated image list to a three-column grid. No data is
 * loaded later, because createObserver and loadData are empty.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.OrderPicListAdp
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ActQualityFeedDetailsBinding

/**
 * 质量反馈-详情
 */
class QualityFeedDetailsAct :
    BaseActivity<BaseViewModel, ActQualityFeedDetailsBinding>() {

    /**
     * Holds the bean parsed from the launch JSON; it stays null when the bundle or its "dataJson"
     * entry is missing or cannot be parsed.
     */
    private var mFeedbackListBean: FeedbackListBean? = null

    /**
     * The adapter is created on first use in initView, where it is attached to rvPhotos and given
     * the photo list.
     */
    private val mOrderPicListAdp by lazy { OrderPicListAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        // The key read here must match the key that start writes.
        bundle?.let {
            mFeedbackListBean =
                GsonUtils.fromJson(it.getString("dataJson"), FeedbackListBean::class.java)
        }
        // Without a bean there is nothing to show, so the activity closes before any view is
        // filled.
        if (mFeedbackListBean == null) {
            finish()
            return
        }
        mFeedbackListBean?.let {
            // feedbackImages is a single comma-separated string. For example, "a.jpg,b.jpg" gives
            // two entries, and an empty string gives a list with one empty entry.
            val photoArr = it.feedbackImages.split(",")
            binding.content.apply {
                tvSubmitTime.text =
                    String.format(StringUtils.getString(R.string.submit_time), it.createTime)
                tvReportedPersonnel.text = String.format(
                    StringUtils.getString(R.string.reported_personnel),
                    it.createBy
                )
                tvTelephone.text =
                    String.format(StringUtils.getString(R.string.telephone), it.contactPhone)
                // The listener names its view parameter with an underscore, so `it` still refers
                // to the bean and the dial uses its contactPhone.
                tvTelephone.setOnClickListener { _ ->
                    PhoneUtils.dial(it.contactPhone)
                }
                tvDeviceType.text =
                    String.format(
                        StringUtils.getString(R.string.device_type_content),
                        it.deviceType
                    )
                tvElectricControlInstrumentModel.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_electricControlInstrumentModel_content),
                    it.electronicModel
                )
                tvUsingUnit.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_usingUnit_content),
                    it.user
                )
                tvInspectionDate.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_inspectionDate_content),
                    it.updateTime
                )
                tvWorkTimeOrMileage.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_workTimeOrMileage_content),
                    it.workingHours
                )
                tvDeviceUsageLocation.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_deviceUsageLocation_content),
                    it.address
                )
                tvRequiredDeadline.text = String.format(
                    StringUtils.getString(R.string.quality_feedback_requiredDeadline_content),
                    it.term
                )
                tvDetailedDescription.text = String.format(
                    StringUtils.getString(R.string.detailed_description),
                    it.description
                )
                // The three title lines append the field directly after the resource text instead
                // of filling in a format placeholder.
                tvTitle1.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title1))
                    .append(it.rangeDescription).toString()
                tvTitle2.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title2))
                    .append(it.reasonSuggestion).toString()
                tvTitle3.text = StringBuffer(StringUtils.getString(R.string.quality_feedback_title3))
                    .append(it.tracked).toString()
                rvPhotos.addItemSpacing(3, 15f, false)
                // The grid has three columns, and the 3 passed to addItemSpacing above matches
                // that count.
                rvPhotos.init(
                    NonSlidingGridLayoutManager(this@QualityFeedDetailsAct, 3),
                    mOrderPicListAdp
                )
                mOrderPicListAdp.setList(photoArr)
            }
            // The handling fields sit on the root binding rather than inside content.
            binding.tvQualityProcessingPersonnel.text = String.format(
                StringUtils.getString(R.string.quality_processing_personnel),
                it.handleUsername
            )
            binding.tvProcessingTime.text =
                String.format(
                    StringUtils.getString(R.string.processing_time),
                    it.handleTime
                )
            binding.tvHandlingOpinions.text =
                String.format(
                    StringUtils.getString(R.string.handling_opinions),
                    it.opinion
                )
        }

    }

    /**
     * Sets only the fixed labels; all record values are set in initView.
     */
    override fun setLanguage() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.quality_feedback_title)
            content.tvOnSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }

    companion object {

        /**
         * Takes the record already serialized as JSON so that it can travel in the launch extras
         * under "dataJson".
         */
        fun start(
            context: Context,
            dataJson: String
        ) {
            context.startAct<QualityFeedDetailsAct>("dataJson" to dataJson)
        }

    }
}
