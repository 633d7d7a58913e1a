/*
 * Binds each technical-support record into a card with formatted text fields, a three-column photo
 * grid and status labels. The photo grid is built from the record's comma-separated file names.
 * The status labels depend on a page type that the host sets through setPageType before binding.
 * That page type is shared by every row, so one adapter instance shows a single tab's labels for
 * all its items.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.AdpTechnicalSupportBinding

class TechnicalSupportAdp : BaseAdapter<SupportListBean, AdpTechnicalSupportBinding>(),
    LoadMoreModule {
    /**
     * Defaults to NOTING, which falls into the empty else branch of convert, so no status text or
     * action label is set until setPageType is called.
     */
    private var pageType = AppConfig.LanguageKey.NOTING

    fun setPageType(pageType: AppConfig.LanguageKey) {
        this.pageType = pageType
    }

    override fun convert(
        holder: BindingViewHolder<AdpTechnicalSupportBinding>,
        item: SupportListBean,
    ) {
        with(holder.binding) {
            tvSubmitTime.text = String.format(StringUtils.getString(R.string.submit_time), item.createTime)
            tvSubmitPersonnel.text = String.format(StringUtils.getString(R.string.submit_personnel), item.createBy)
            tvSeekAdvicePersonnel.text = String.format(StringUtils.getString(R.string.seek_advice_personnel), item.handleUsername)
            tvDetailedDescription.text = String.format(StringUtils.getString(R.string.detailed_description), item.description)
            tvOnSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
            // Holders are reused, so spacing is added only on the first bind; adding it on each
            // bind would stack decorations and widen the gaps.
            if (rvPhotos.itemDecorationCount == 0) {
                rvPhotos.addItemSpacing(3, 15f, false)
            }
            // A fresh OrderPicListAdp is made on every bind; for fileNames "a.jpg,,b.jpg" the
            // split gives three parts and the blank filter leaves two photos.
            rvPhotos.init(
                NonSlidingGridLayoutManager(context, 3),
                OrderPicListAdp().apply { setList(item.fileNames.split(",").filter { it.isNotBlank() }) })
            // Unprocessed rows get the unprocessed status plus a matching label, and processed
            // rows get the processed status plus a see-details label.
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
