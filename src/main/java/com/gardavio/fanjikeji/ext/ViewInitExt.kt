/*
 * Extensions that set up list and banner views. The banner helpers attach an adapter, bind
 * autoplay to a lifecycle and forward page clicks. The refresh helpers wire up pull-to-refresh and
 * stop it from conflicting with a collapsing app bar. loadListData applies one page of results to
 * a quick adapter: it replaces or appends the items and then sets the load-more state from the
 * page size and the total.
 */
package com.gardavio.fanjikeji.ext

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.gardavio.fanjikeji.config.AppConfig
import com.google.android.material.appbar.AppBarLayout
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.BannerAdp
import com.gardavio.fanjikeji.adapter.CommunityFunctionBannerAdp
import com.gardavio.fanjikeji.adapter.CommunityInvitationDetailsBannerAdp
import com.gardavio.fanjikeji.bean.result.ArticleCategoryBean
import com.gardavio.fanjikeji.bean.result.ArticleFile
import com.gardavio.fanjikeji.bean.result.HomeBannerBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.databinding.LayoutListNoDataBinding
import com.gardavio.fanjikeji.ui.widget.MultiLanguageLoadMoreView
import com.zhpan.bannerview.BannerViewPager

/**
 * The adapter and lifecycle must be set before create(), which builds the pager from those
 * settings. The two banner helpers that follow use the same order.
 */
fun BannerViewPager<HomeBannerBean>.initHomeBanner(
    lifecycle: Lifecycle,
    clickBanner: (position: Int) -> Unit
) {
    setAdapter(BannerAdp(context))
    setLifecycleRegistry(lifecycle)
    setOnPageClickListener { _, position ->
        clickBanner(position)
    }
    create()
}

fun BannerViewPager<ArticleFile>.initCommunityDetailsBanner(
    lifecycle: Lifecycle,
    clickBanner: (position: Int) -> Unit
) {
    setAdapter(CommunityInvitationDetailsBannerAdp(context))
    setLifecycleRegistry(lifecycle)
    setOnPageClickListener { _, position ->
        clickBanner(position)
    }
    create()
}

fun BannerViewPager<List<ArticleCategoryBean>>.initCommunityFunctionBanner(
    lifecycle: Lifecycle,
) {
    setAdapter(CommunityFunctionBannerAdp(context))
    setLifecycleRegistry(lifecycle)
    create()
}

/**
 * verticalOffset is 0 only while the bar is fully expanded and is negative once it scrolls.
 * Refresh is therefore allowed only at the top, so a pull cannot start a refresh while the bar is
 * collapsing.
 */
fun AppBarLayout.resolveRefreshConflicts(refreshLayout: SwipeRefreshLayout) {
    //解决回弹异常问题
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        refreshLayout.isEnabled = verticalOffset >= 0
    })
}

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener()
    }
    setColorSchemeColors(Color.parseColor("#03BB79"))
}

/**
 * The listener is attached only if no load is running when this is called. The module is returned
 * either way, so callers can configure it further.
 */
fun <T> BaseQuickAdapter<T, *>.loadMore(block: () -> Unit): BaseLoadMoreModule {
    return loadMoreModule.apply {
        if (!isLoading) {
            setOnLoadMoreListener {
                block()
            }
        }
    }
}

fun Context.getNoDataView(): View {
    val binding = LayoutListNoDataBinding.inflate(LayoutInflater.from(this))
    binding.apply {
        tvContent.text = StringUtils.getString(R.string.none_content)
    }
    return binding.root
}

/**
 * This ends the refresh spinner first, whether the request succeeded or failed.
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) {
    val data = this
    swipeRefreshLayout?.isRefreshing = false
    if (data.isRefresh) {
        // A refresh resets the load-more footer to a new view.
        baseQuickAdapter.loadMoreModule.loadMoreView = MultiLanguageLoadMoreView()
    }
    if (data.isSuccess) {
        if (data.isRefresh) {
            baseQuickAdapter.setList(data.listData)
        } else {
            baseQuickAdapter.addData(data.listData)
        }
        // Paging continues only if a full page arrived and the adapter does not yet hold the
        // total. With a page size of 10, a page of 10 items bringing the list to 30 of 45 allows
        // more loading. A page of 7 ends paging with the footer hidden.
        if (data.listData.size >= AppConfig.REQUEST_PAGE_SIZE && baseQuickAdapter.data.size != data.total) {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreEnd(false)
        }
    } else {
        baseQuickAdapter.loadMoreModule.loadMoreFail()
    }
}
