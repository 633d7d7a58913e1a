/*
 * Binds each search-history record to a row whose root view is itself the text view, showing only
 * the record's keyword.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.bean.result.HistoryRecordBean
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpHistorySearchRecordBinding

/**
 * * 描    述:搜索历史搜索记录
 */
class HistorySearchRecordAdp : BaseAdapter<HistoryRecordBean, AdpHistorySearchRecordBinding>() {

    override fun convert(
        holder: BindingViewHolder<AdpHistorySearchRecordBinding>,
        item: HistoryRecordBean
    ) {
        holder.binding.root.text = item.keyword
    }

}
