/*
 * Shows community articles in a two-column staggered grid and pages them through CommunityVm.
 * Every request first copies the current language into the view model, then asks for the home
 * variant of the article list. A refresh comes from setLanguage or from each homeRefresh emission
 * of the activity-shared MainVm, and the next page comes from the adapter's load-more callback.
 * Results arrive through articleListResult and are handed to the adapter by loadListData; tapping
 * a card opens the detail screen for that card's articleId.
 */
package com.gardavio.fanjikeji.ui.fm.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gardavio.fanjikeji.adapter.CommunityInteractionAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmCommunityInteractionBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.CommunityInvitationDetailsAct
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.vm.CommunityVm
import com.gardavio.fanjikeji.vm.MainVm

class CommunityInteractionFm : BaseFragment<CommunityVm, FmCommunityInteractionBinding>() {
    /**
     * Scoped to the host activity, so the same homeRefresh signal also reaches the other home
     * fragments that read it, such as PlatformProductsFm.
     */
    private val mAppMainVm: MainVm by activityViewModels()
    private val mCommunityInteractionAdp by lazy { CommunityInteractionAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCommunityInteraction.addItemSpacing(2,13f,false,true)
        binding.rvCommunityInteraction.init(
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL),
            mCommunityInteractionAdp
        )
        mCommunityInteractionAdp.loadMore {
            request(false)
        }
        mCommunityInteractionAdp.setOnItemClickListener { _, _, position ->
            val bean = mCommunityInteractionAdp.getItem(position)
            CommunityInvitationDetailsAct.start(requireActivity(), bean.articleId)
        }
    }

    override fun createObserver() {
        vm.articleListResult.observe(this) {
            it.loadListData(mCommunityInteractionAdp)
        }
    }

    override fun lazyLoadData() {
        mAppMainVm.homeRefresh.observe(this) {
            request(true)
        }
    }

    override fun setLanguage() {
        // The empty view is recreated from the current context before the list is reloaded from
        // its first page.
        mCommunityInteractionAdp.setEmptyView(requireContext().getNoDataView())
        request(true)
    }

    private fun request(isRefresh: Boolean) {
        // This is set before every call, including load-more, so each page is fetched with the
        // language in effect at that moment.
        vm.languageType = SwitchLanguageUtil.languageType()
        vm.getArticleList(isRefresh, homeRequest = true)
    }
}
