/*
 * Binds quality-feedback rows for the technical-service pending and handled tabs. Each row formats
 * submit time, reporter, device type and description into resource templates, and fills a
 * three-column photo grid from the comma-separated feedbackImages. The tab type stored by
 * setPageType then chooses the status text and the single action view shown.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.AdpQualityFeedbackBinding

/**
 * 技术服务模块 --- 待办处理、已办处理 --- 质量反馈 adp
 */
class QualityFeedbackAdp : BaseAdapter<FeedbackListBean, AdpQualityFeedbackBinding>(),
    LoadMoreModule {

    /**
     * Defaults to NOTING, which hits the empty else branch, so rows get no status text and no
     * action view until setPageType picks a tab.
     */
    private var pageType = AppConfig.LanguageKey.NOTING

    /**
     * Stores the tab type only and does not rebind rows already on screen.
     */
    fun setPageType(pageType: AppConfig.LanguageKey) {
        this.pageType = pageType
    }

    override fun convert(
        holder: BindingViewHolder<AdpQualityFeedbackBinding>, item: FeedbackListBean
    ) {
        holder.binding.run {
            tvSubmitTime.text =
                String.format(StringUtils.getString(R.string.submit_time), item.createTime)
            tvReportedPersonnel.text =
                String.format(StringUtils.getString(R.string.reported_personnel), item.createBy)
            tvDeviceType.text = String.format(
                StringUtils.getString(R.string.device_type_content), item.deviceType
            )
            tvDetailedDescription.text = String.format(
                StringUtils.getString(R.string.detailed_description), item.description
            )
            tvOnSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
            // Add the grid spacing only once, since views are recycled
            if (rvPhotos.itemDecorationCount == 0) {
                rvPhotos.addItemSpacing(3, 15f, false)
            }
            // Each bind builds a new OrderPicListAdp, so a recycled row never keeps the previous
            // item's photos. For example, "a,b,c" fills three cells.
            rvPhotos.init(
                NonSlidingGridLayoutManager(context, 3), OrderPicListAdp().apply {
                    setList(item.feedbackImages.split(","))
                })
            // SERVICE_MODULES_UNPROCESSED shows the unprocessed label as both the status and the
            // action view. SERVICE_MODULES_PROCESSED shows the processed status and the
            // see-details view.
            when (pageType) {
                AppConfig.LanguageKey.SERVICE_MODULES_UNPROCESSED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_unprocessed)
                    tvUnProcessing.text = StringUtils.getString(R.string.service_tab_unprocessed)
                    tvUnProcessing.visib(true)
                }

                AppConfig.LanguageKey.SERVICE_MODULES_PROCESSED -> {
                    tvStatus.text = StringUtils.getString(R.string.service_tab_processed)
                    tvSeeDetails.text = StringUtils.getString(R.string.see_details)
                    tvSeeDetails.visib(true)
                }

                else -> {}
            }
        }
    }
}
