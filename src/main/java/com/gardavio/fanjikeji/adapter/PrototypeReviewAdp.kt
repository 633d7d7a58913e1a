/*
 * Binds review-form rows for the technical-service to-do and done tabs. Each row gets submitter,
 * contact, city, vehicle and controller details formatted into resource templates. The tab type
 * set through setPageType then picks the status label, which action view is shown, and whether a
 * completion time appears. The tab type is adapter-wide state that is read at bind time.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ReviewListBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpPrototypeReviewBinding

/**
 * 技术服务模块 --- 待办处理、已办处理 --- 标准评审表 --- adp
 */
class PrototypeReviewAdp : BaseAdapter<ReviewListBean, AdpPrototypeReviewBinding>(), LoadMoreModule {

    /**
     * Starts as NOTING, which matches neither tab branch. Until setPageType is called, rows get no
     * status text and no action view is made visible.
     */
    private var pageType = AppConfig.LanguageKey.NOTING

    /**
     * Only stores the value, so rows already bound keep their look until they are rebound. Set it
     * before the data arrives, or refresh the list afterwards.
     */
    fun setPageType(pageType: AppConfig.LanguageKey) {
        this.pageType = pageType
    }

    override fun convert(
        holder: BindingViewHolder<AdpPrototypeReviewBinding>, item: ReviewListBean
    ) {
        holder.binding.run {
            tvSubmitTime.text =
                String.format(StringUtils.getString(R.string.submit_time), item.createTime)
            tvSubmitPersonnel.text =
                String.format(StringUtils.getString(R.string.submit_personnel), item.createBy)
            tvCity.text = String.format(StringUtils.getString(R.string.city), item.address)
            tvContacts.text = String.format(StringUtils.getString(R.string.contacts), item.contacts)
            tvTelephone.text =
                String.format(StringUtils.getString(R.string.telephone), item.contactsPhone)
            tvCarModel.text =
                String.format(StringUtils.getString(R.string.car_model), item.vehicleModel)
            tvBlueToothController.text = String.format(
                StringUtils.getString(R.string.blue_tooth_controller), item.controller
            )
            tvDelete.text = StringUtils.getString(R.string.delete)
            // For SERVICE_MODULES_PROCESSING the row offers the upload action. For
            // SERVICE_MODULES_COMPLETED it offers the view action and shows updateTime as the
            // completion time.
            when (pageType) {
                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSING -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_processing)
                    tvUploadReviewFrom.text =
                        StringUtils.getString(R.string.upload_view_review_form)
                    tvUploadReviewFrom.visib(true)
                }

                AppConfig.LanguageKey.SERVICE_MODULES_COMPLETED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_completed)
                    tvSeeReviewFrom.text = StringUtils.getString(R.string.view_review_form)
                    tvSeeReviewFrom.visib(true)
                    tvReviewerTime.text =
                        String.format(StringUtils.getString(R.string.completed_time), item.updateTime)
                    tvReviewerTime.visib(true)
                }

                else -> {}
            }
        }
    }
}
