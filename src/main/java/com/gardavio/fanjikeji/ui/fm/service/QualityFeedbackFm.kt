/*
 * Shows a paged list of quality feedback items under a single row of status tabs, with one adapter
 * for the tabs and one for the list. Picking a tab writes its key and status into the view model
 * and starts a refreshing request. The view model's list result fills the list, and its count
 * result is written onto the tab whose key matches the current request key. Each request reads the
 * key and status last stored by lazyLoadData or switchTab.
 */
package com.gardavio.fanjikeji.ui.fm.service

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.QualityFeedbackAdp
import com.gardavio.fanjikeji.adapter.ServiceChildTabAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.createResultLauncher
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmServiceChildBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.HandleQualityFeedbackAct
import com.gardavio.fanjikeji.ui.QualityFeedDetailsAct
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.QualityFeedbackVm

class QualityFeedbackFm() :
    BaseFragment<QualityFeedbackVm, FmServiceChildBinding>() {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(pageType: AppConfig.LanguageKey) : this() {
        arguments = bundleOf("pageType" to pageType)
    }

    /**
     * Read on first use; requireArguments throws if the fragment has no arguments bundle, so this
     * fragment must be built through the pageType constructor.
     */
    private val pageType by lazy { requireArguments().getSerializable("pageType") as AppConfig.LanguageKey }

    private val mAppMainVm by activityViewModels<MainVm>()
    private val mServiceChildTabAdp by lazy { ServiceChildTabAdp() }
    private val mQualityFeedbackAdp by lazy { QualityFeedbackAdp() }
    /**
     * Stays -1 until an item's button is clicked, so a returning result before any click removes
     * nothing.
     */
    private var clickPosition = -1
    /**
     * Holds the last count from listNumberResult so a handled item can lower it locally, for
     * example from 5 to 4, without asking the server again.
     */
    private var total = 0

    // After handling a feedback item, drop it from the list and update the tab count
    private val startForResult = createResultLauncher {
        if (clickPosition != -1) {
            mQualityFeedbackAdp.removeAt(clickPosition)
            total--
            setTotal(total)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTab.apply {
            val data = vm.tabDataType1
            addItemSpacing(data.size, 15f, false)
            // The grid has one column per tab, so every tab sits in one row; three tabs give three
            // columns.
            init(GridLayoutManager(requireContext(), data.size), mServiceChildTabAdp)
            mServiceChildTabAdp.setList(data)
        }
        binding.rvList.apply {
            addItemSpacing(1, 7f, false)
            init(LinearLayoutManager(requireContext()), mQualityFeedbackAdp)
        }
        // Pull-to-refresh reloads from the first page, while load-more passes false so the next
        // page is appended.
        binding.refresh.init { request(true) }
        mQualityFeedbackAdp.loadMore {
            request(false)
        }
        mServiceChildTabAdp.setOnItemClickListener { _, _, position ->
            switchTab(position)
        }
        mQualityFeedbackAdp.addChildClickViewIds(R.id.tvUnProcessing, R.id.tvSeeDetails)
        mQualityFeedbackAdp.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            val item = mQualityFeedbackAdp.getItem(position)
            when (view.id) {
                R.id.tvUnProcessing -> HandleQualityFeedbackAct.start(
                    requireActivity(),
                    startForResult, GsonUtils.toJson(item)
                )

                R.id.tvSeeDetails -> QualityFeedDetailsAct.start(requireActivity(), GsonUtils.toJson(item))
            }
        }
    }

    override fun createObserver() {
        mAppMainVm.languageDataResult.observe(this) {
            mServiceChildTabAdp.data.onEachIndexed { index, item ->
                item.title = it.getValue(item.key)
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
        appViewModel.apply {
            switchServiceChildPageTab.observe(this@QualityFeedbackFm) {
                // Every instance receives this tab switch, but only the one whose pageType matches
                // the selected service page acts on it.
                if (switchServicePageTab.value == pageType) {
                    switchTab(it)
                }
            }
        }
        vm.orderListResult.observe(this) { state ->
            state.loadListData(mQualityFeedbackAdp, binding.refresh)
        }
        vm.listNumberResult.observe(this) {
            total = it
            setTotal(it)
        }
    }

    private fun switchTab(position: Int) {
        mServiceChildTabAdp.click(position) {
            // The chosen tab's key and status become the filter, then the list reloads from the
            // first page.
            setRequestParams(it.key, it.status)
            request(true)
        }
    }

    override fun lazyLoadData() {
        // Only seeds the filter from the first tab and does not request; an empty tab list would
        // throw here.
        mServiceChildTabAdp.data[0].apply {
            setRequestParams(key, status)
        }
    }

    override fun setLanguage() {
        // The empty view is rebuilt so its text follows the current language, then the list
        // reloads.
        mQualityFeedbackAdp.setEmptyView(requireContext().getNoDataView())
        request(true)
    }

    private fun setRequestParams(key: AppConfig.LanguageKey, status: Int) {
        vm.pageRequestKey = key
        vm.status = status
    }

    private fun request(refresh: Boolean) {
        if (refresh) {
            binding.rvList.adapter = mQualityFeedbackAdp
            // Passes the current request key to the list adapter before fresh data arrives.
            mQualityFeedbackAdp.setPageType(vm.pageRequestKey)
        }
        vm.requestData(refresh)
    }

    private fun setTotal(total: Int) {
        mServiceChildTabAdp.data.onEachIndexed { index, item ->
            if (item.key == vm.pageRequestKey) {
                item.total = total
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
    }
}
