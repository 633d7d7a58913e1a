/*
 * Supplies the load-more footer for the list adapters. getRootView inflates the footer layout and
 * fills its texts from string resources each time a footer is created. The four getters hand the
 * adapter the child view it shows for each load state.
 */
package com.gardavio.fanjikeji.ui.widget

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.ViewMultiLanguageLoadMoreBinding

/**
 * Load-more footer of the lists, with its texts in the app's current language.
 */
class MultiLanguageLoadMoreView : BaseLoadMoreView() {
    /**
     * Texts are read once, when the footer view is created, so an existing footer keeps the
     * language it was built in.
     */
    override fun getRootView(parent: ViewGroup): View =
        ViewMultiLanguageLoadMoreBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false).apply {
            loadingText.text = StringUtils.getString(R.string.loading)
            tvClickLoadMore.text = StringUtils.getString(R.string.brvah_load_failed)
            tvNoMoreData.text = StringUtils.getString(R.string.brvah_load_end)
        }.root

    /**
     * holder.getView looks each of these IDs up in the footer created above, so the IDs must exist
     * in that layout.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
