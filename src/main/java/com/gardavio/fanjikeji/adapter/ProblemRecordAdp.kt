/*
 * Binds each problem record to a row. Static labels come from string resources, and the submit
 * time and description are formatted into resource templates. The record's comma-separated image
 * list fills a three-column photo grid nested inside the row, and LoadMoreModule lets the list
 * page in more records.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ProblemListBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.AdpProblemRecordBinding

class ProblemRecordAdp : BaseAdapter<ProblemListBean, AdpProblemRecordBinding>(), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpProblemRecordBinding>, item: ProblemListBean
    ) {
        holder.binding.run {
            tvDelete.text = StringUtils.getString(R.string.delete)
            tvSitePhotos.text = StringUtils.getString(R.string.on_site_photos)
            tvSubmitTime.text =
                String.format(StringUtils.getString(R.string.submit_time), item.createTime)
            tvDescription.text = String.format(
                StringUtils.getString(R.string.detailed_description), item.record
            )
            // Add the grid spacing only once, since views are recycled
            if (rvPhotos.itemDecorationCount == 0) {
                rvPhotos.addItemSpacing(3, 15f, false)
            }
            // A new OrderPicListAdp is built on every bind, so a recycled row shows only this
            // item's photos. Splitting on commas gives one cell per entry, and an empty string
            // still gives one blank entry.
            rvPhotos.init(
                NonSlidingGridLayoutManager(context, 3), OrderPicListAdp().apply {
                setList(item.recordImage.split(",")) })
        }
    }
}
