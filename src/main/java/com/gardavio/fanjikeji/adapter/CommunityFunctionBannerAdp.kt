/*
 * Renders one banner page as a four-column grid of article categories, where each page's data is a
 * whole list of categories. bindData builds a new CommunityFunctionBannerItemAdp for the page's
 * RecyclerView on every bind and fills it with that page's list. Tapping a cell opens
 * CommunityClassificationAct with the tapped category's id and name.
 */
package com.gardavio.fanjikeji.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.databinding.AdpCommunityFunctionBannerBinding
import com.gardavio.fanjikeji.ui.CommunityClassificationAct
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CommunityFunctionBannerAdp(val context: Context) :
    BaseBannerAdapter<List<ArticleCategoryBean>>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.adp_community_function_banner

    override fun bindData(
        holder: BaseViewHolder<List<ArticleCategoryBean>>,
        data: List<ArticleCategoryBean>,
        position: Int,
        pageSize: Int
    ) {
        val binding = AdpCommunityFunctionBannerBinding.bind(holder.itemView)
        // The check stops the spacing decoration from being added again when the same item view is
        // bound a second time, which would stack the gaps.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemSpacing(
                spanCount = 4,
                spacing = 13f,
                includeEdge = true
            )
        }
        binding.rv.init(
            GridLayoutManager(context, 4),
            CommunityFunctionBannerItemAdp().apply {
                // Here position is the cell's index within this page's list, not the banner page
                // index.
                setOnItemClickListener { adapter, view, position ->
                    getItem(position).run {
                        CommunityClassificationAct.start(
                            context,
                            articleCategoryId,
                            categoryName
                        )
                    }
                }
            }.also { it.setList(data) }
        )
    }
}
