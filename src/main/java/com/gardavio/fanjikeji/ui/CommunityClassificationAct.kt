/*
 * Shows the articles of one community category in a two-column staggered grid. The category id and
 * title arrive as extras from start and are read back in initView. Pull-to-refresh calls
 * request(true) and load-more calls request(false); both go through vm.getArticleList with the
 * stored cid. The observer passes each result to loadListData with the adapter and the refresh
 * view.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActCommunityClassificationBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.vm.CommunityVm

/**
 * 社区分类
 */
class CommunityClassificationAct : BaseActivity<CommunityVm, ActCommunityClassificationBinding>() {

    /**
     * Stays empty if the extra is missing, and is then passed to getArticleList as it is.
     */
    private var cid = ""

    private var title = ""

    companion object {
        /**
         * The keys "cid" and "title" must match the ones initView reads back; otherwise the fields
         * keep their empty defaults.
         */
        fun start(context: Context, cid: String, title: String) {
            val intent = Intent(context, CommunityClassificationAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(), arrayOf("cid" to cid, "title" to title)
                )
            )
            context.startAct(intent)
        }
    }

    private val mCommunityInteractionAdp by lazy {
        CommunityInteractionAdp()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the bundle or a key is absent, each field keeps its current value through the elvis
        // fallback.
        val bundle = bundle
        bundle?.let {
            cid = bundle.getString("cid") ?: cid
            title = bundle.getString("title") ?: title
        }

        binding.titleBar.tvTitle.text = title

        binding.rvCommunity.addItemSpacing(2, 13f, false, true)
        // Two columns in vertical order; staggered layout lets items of different heights pack
        // without fixed row heights.
        binding.rvCommunity.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mCommunityInteractionAdp)
        mCommunityInteractionAdp.setEmptyView(this.getNoDataView())

        binding.refresh.init { request(true) }
        mCommunityInteractionAdp.loadMore { request(false) }

        // The adapter item at the tapped position supplies articleId for the details screen.
        mCommunityInteractionAdp.setOnItemClickListener { _, _, position ->
            val item = mCommunityInteractionAdp.getItem(position)
            CommunityInvitationDetailsAct.start(this, item.articleId)
        }
    }

    override fun createObserver() {
        vm.articleListResult.observe(this) {
            it.loadListData(mCommunityInteractionAdp,binding.refresh)
        }
    }

    override fun loadData() {
        // Set before the first request, so the initial fetch already carries the current language
        // type.
        vm.languageType = SwitchLanguageUtil.languageType()
        request(true)
    }

    private fun request(isRefresh: Boolean) {
        vm.getArticleList( isRefresh, cid)
    }

    /**
     * Left empty because the title comes from the launch extra, not from a string resource.
     */
    override fun setLanguage() {

    }
}
