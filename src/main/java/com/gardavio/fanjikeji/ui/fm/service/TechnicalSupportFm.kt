/*
 * Shows a tab row of service categories above a paged list of technical support items, loaded
 * through TechnicalSupportVm and refreshed on pull or tab change. Switching tabs stores the tab's
 * key and status in the view model before a refresh request, and the list and tab count come back
 * through observed results. Tapping an item either opens its details or opens a handling screen
 * whose result removes that row and lowers the active tab's count. Tab titles follow the
 * activity-wide language data.
 */
package com.gardavio.fanjikeji.ui.fm.service

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.ServiceChildTabAdp
import com.gardavio.fanjikeji.adapter.TechnicalSupportAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.createResultLauncher
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmServiceChildBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.HandleTechnicalSupportAct
import com.gardavio.fanjikeji.ui.TechnicalSupportDetailsAct
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.TechnicalSupportVm

class TechnicalSupportFm() :
    BaseFragment<TechnicalSupportVm, FmServiceChildBinding>() {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(pageType: AppConfig.LanguageKey) : this() {
        arguments = bundleOf("pageType" to pageType)
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so the empty
     * constructor only works when the system restores saved arguments.
     */
    private val pageType by lazy { requireArguments().getSerializable("pageType") as AppConfig.LanguageKey }

    private val mAppMainVm: MainVm by activityViewModels()
    private val mServiceChildTabAdp: ServiceChildTabAdp by lazy { ServiceChildTabAdp() }
    private val mTechnicalSupportAdp: TechnicalSupportAdp by lazy { TechnicalSupportAdp() }

    /**
     * Stays -1 until a row's button is tapped, so a result arriving before any tap changes
     * nothing.
     */
    private var clickPosition = -1
    /**
     * Kept in step with listNumberResult so the result launcher can decrement it in place, for
     * example 5 becomes 4 after one handled item.
     */
    private var total = 0

    // The handled item leaves the list and the tab count drops by one
    private val startForResult = createResultLauncher {
        if (clickPosition != -1) {
            mTechnicalSupportAdp.removeAt(clickPosition)
            setTotal(--total)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTab.apply {
            // The grid span equals the tab count, so every tab sits in one row.
            val tabList = vm.tabDataType1
            addItemSpacing(tabList.size, 15f, false)
            init(
                GridLayoutManager(requireContext(), tabList.size),
                mServiceChildTabAdp
            )
            mServiceChildTabAdp.setList(tabList)
        }

        binding.rvList.apply {
            addItemSpacing(1, 7f, false)
            init(
                LinearLayoutManager(requireContext()),
                mTechnicalSupportAdp
            )
        }

        // Pull to refresh reloads from the first page, while scrolling to the end asks for the
        // next page.
        binding.refresh.init { request(true) }
        mTechnicalSupportAdp.loadMore { request(false) }

        mServiceChildTabAdp.setOnItemClickListener { _, _, position -> switchTab(position) }
        mTechnicalSupportAdp.addChildClickViewIds(R.id.tvUnProcessing, R.id.tvSeeDetails)
        mTechnicalSupportAdp.setOnItemChildClickListener { _, view, position ->
            onClick(view, position)
        }
    }

    override fun createObserver() {
        // Each tab's title is looked up by its key in the new language map and redrawn.
        mAppMainVm.languageDataResult.observe(this) {
            mServiceChildTabAdp.data.forEachIndexed { index, bean ->
                bean.title = it.getValue(bean.key)
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }

        appViewModel.apply {
            switchServiceChildPageTab.observe(this@TechnicalSupportFm) {
                // The tab switch is only applied when the parent page currently shown matches this
                // fragment's pageType, so other instances ignore it.
                if (switchServicePageTab.value == pageType) switchTab(it)
            }
        }

        vm.orderListResult.observe(this) {
            it.loadListData(mTechnicalSupportAdp, binding.refresh)
        }

        vm.listNumberResult.observe(this) {
            total = it
            setTotal(it)
        }
    }

    private fun switchTab(position: Int) {
        // The callback receives the tapped tab's data, whose key and status become the request
        // parameters before a full refresh.
        mServiceChildTabAdp.click(position) {
            setRequestParams(it.key, it.status)
            request(true)
        }
    }

    override fun lazyLoadData() {
        // Only stores the first tab's parameters and does not fetch; data[0] needs at least one
        // tab in the list.
        val tabData = mServiceChildTabAdp.data[0]
        setRequestParams(tabData.key, tabData.status)
    }

    override fun setLanguage() {
        // The empty view is rebuilt here so its text can follow the current language, then the
        // list reloads.
        mTechnicalSupportAdp.setEmptyView(requireContext().getNoDataView())
        request(true)
    }

    private fun onClick(view: View, position: Int) {
        clickPosition = position
        mTechnicalSupportAdp.getItem(clickPosition).apply {
            // The item is passed to the next screen as JSON, and only the handling screen is given
            // the launcher, so only its result removes the row.
            val itemStr = GsonUtils.toJson(this)
            when (view.id) {
                R.id.tvUnProcessing -> {
                    HandleTechnicalSupportAct.start(requireActivity(), startForResult, itemStr)
                }
                R.id.tvSeeDetails -> {
                    TechnicalSupportDetailsAct.start(requireActivity(), itemStr)
                }
            }
        }
    }

    private fun setRequestParams(childPageKey: AppConfig.LanguageKey, status: Int) {
        vm.run {
            pageRequestKey = childPageKey
            this.status = status
        }
    }

    private fun request(isRefresh: Boolean) {
        if (isRefresh) {
            // On refresh the adapter is set again and told the current page key before the view
            // model fetches.
            binding.rvList.adapter = mTechnicalSupportAdp
            mTechnicalSupportAdp.setPageType(vm.pageRequestKey)
        }
        vm.requestData(isRefresh)
    }

    private fun setTotal(total: Int) {
        // Only the tab whose key equals the current request key gets the new total.
        mServiceChildTabAdp.data.forEachIndexed { index, data ->
            if (data.key == vm.pageRequestKey) {
                data.total = total
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
    }
}
