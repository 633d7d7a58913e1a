/*
 * Community home screen with a category banner, horizontal language tabs and a two-column
 * staggered article feed that supports pull-to-refresh and load-more. Taps and refreshes call
 * view-model requests. The results arrive through LiveData observed in createObserver and are
 * pushed into the banner and the feed adapter. getArticleList takes true when the refresh layout
 * triggers it, when a tab is picked or when setLanguage runs, and false when load-more triggers
 * it. lazyLoadData fills the tabs from the view model. setLanguage reapplies the localized texts,
 * reloads both lists and renames tab 0, so it expects at least one tab item to be present.
 */
package com.gardavio.fanjikeji.ui.fm

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.adapter.CommunityLanguageTabAdp
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmCommunityBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.initCommunityFunctionBanner
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ext.resolveRefreshConflicts
import com.gardavio.fanjikeji.ui.CommunityInvitationDetailsAct
import com.gardavio.fanjikeji.ui.CommunityPublishAct
import com.gardavio.fanjikeji.ui.SearchCommunityAct
import com.gardavio.fanjikeji.vm.CommunityVm
import com.zhpan.bannerview.BannerViewPager

/**
 * @desc 社区首页
 */
class CommunityFm : BaseFragment<CommunityVm, FmCommunityBinding>() {

    /**
     * Assigned in initView, so initView must run before the category observer first fires. Each
     * banner page holds a list of categories.
     */
    private lateinit var bannerVp: BannerViewPager<List<ArticleCategoryBean>>

    private val mCommunityLanguageTabAdp by lazy { CommunityLanguageTabAdp() }
    private val mCommunityInteractionAdp by lazy { CommunityInteractionAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        bannerVp = binding.root.findViewById<BannerViewPager<List<ArticleCategoryBean>>>(R.id.bvp).apply {
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderColor(Color.parseColor("#C8C8C8"), Color.parseColor("#02C27D"))
            setIndicatorSliderRadius(SizeUtils.dp2px(2f), SizeUtils.dp2px(6f))
            initCommunityFunctionBanner(lifecycle)
        }
        binding.apply {
            rvLanguage.init(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false), mCommunityLanguageTabAdp)
            // Both calls are spaced for a two-column staggered grid, matching the layout manager
            // set on the next line.
            rvCommunity.addItemSpacing(2, 13F, includeEdge = true, ifStaggeredGridLayoutManager = true)
            rvCommunity.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mCommunityInteractionAdp)

            appBar.resolveRefreshConflicts(refresh)
            tvRelease.setOnClickListener {
                CommunityPublishAct.start(requireActivity())
            }
            tvSearch.setOnClickListener {
                SearchCommunityAct.start(requireActivity())
            }
            // A pull reloads both the categories and the first page of articles.
            refresh.init {
                vm.getArticleCategoryList()
                vm.getArticleList(true)
            }
        }
        // Load-more asks for the next page by passing false.
        mCommunityInteractionAdp.loadMore { vm.getArticleList(false) }
        mCommunityLanguageTabAdp.setOnItemClickListener { _, _, position ->
            val item = mCommunityLanguageTabAdp.getItem(position)
            mCommunityLanguageTabAdp.click(position)
            // The language type is stored before the reload, so the new first-page request uses
            // the picked tab's language.
            vm.languageType = item.languageType
            vm.getArticleList(true)
        }
        mCommunityInteractionAdp.setOnItemClickListener { _, _, position ->
            val item = mCommunityInteractionAdp.getItem(position)
            // The tapped article's id is passed to the details screen.
            CommunityInvitationDetailsAct.start(requireActivity(), item.articleId)
        }
    }

    override fun createObserver() {
        vm.apply {
            articleCategoryResult.observe(this@CommunityFm) {
                if (it.isNotEmpty()) {
                    // Categories are split into banner pages of 8. For example, 19 categories
                    // become pages of 8, 8 and 3, which makes three pages.
                    bannerVp.refreshData(it.chunked(8))
                } else {
                    // An empty result clears the banner instead of keeping stale pages.
                    bannerVp.refreshData(arrayListOf())
                }
            }
            articleListResult.observe(this@CommunityFm) {
                // Each article result is handed over together with the feed adapter and the
                // refresh layout.
                it.loadListData(mCommunityInteractionAdp, binding.refresh)
            }
        }
    }

    override fun lazyLoadData() {
        mCommunityLanguageTabAdp.setList(vm.languageTabData)
    }

    override fun setLanguage() {
        // The empty view is rebuilt here so its text follows the current language.
        mCommunityInteractionAdp.setEmptyView(requireContext().getNoDataView())
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.fm_tab_community)
            tvSearch.text = StringUtils.getString(R.string.community_input)
            tvRelease.text = StringUtils.getString(R.string.community_release)
        }
        vm.getArticleCategoryList()
        vm.getArticleList(true)
        // Only the first tab's title is replaced, and notifyItemChanged(0) redraws only that cell.
        // This throws if the tab list is still empty.
        mCommunityLanguageTabAdp.getItem(0).title = StringUtils.getString(R.string.all_language)
        mCommunityLanguageTabAdp.notifyItemChanged(0)
    }
}
