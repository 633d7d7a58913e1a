/*
 * Shows a paged list of review orders under a row of filter tabs taken from vm.tabDataType3.
 * Picking a tab, whether tapped or switched through appViewModel, stores the tab's key and status
 * in the view model and then refreshes the list. Observers feed list pages into
 * mPrototypeReviewAdp and write the item count into the tab whose key equals vm.pageRequestKey.
 * Deleting a row, or coming back from SubmitReviewAct, lowers that count locally, so
 * setRequestParams must run before request reads the key.
 */
package com.gardavio.fanjikeji.ui.fm.service

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.PrototypeReviewAdp
import com.gardavio.fanjikeji.adapter.ServiceChildTabAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.createResultLauncher
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmServiceChildBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.SeeReviewTemplateAct
import com.gardavio.fanjikeji.ui.SubmitReviewAct
import com.gardavio.fanjikeji.ui.dialog.SelectorVehicleDialog
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.PrototypeReviewVm

/**
 * 功能模块样板审查列表
 */
class PrototypeReviewFm() :
    BaseFragment<PrototypeReviewVm, FmServiceChildBinding>() {
    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(pageType: AppConfig.LanguageKey) : this() {
        arguments = bundleOf("pageType" to pageType)
    }

    /**
     * The key is read lazily from the arguments, so a fragment made with the empty constructor
     * throws from requireArguments on first access.
     */
    private val pageType by lazy { requireArguments().getSerializable("pageType") as AppConfig.LanguageKey }

    private val mAppMainVm: MainVm by activityViewModels()
    private val mServiceChildTabAdp by lazy { ServiceChildTabAdp() }
    private val mPrototypeReviewAdp by lazy { PrototypeReviewAdp() }

    //当前点击的位置
    private var clickPosition = -1
    /**
     * Mirrors the count from listNumberResult and is lowered by one on each local removal, for
     * example 5 becomes 4, so the tab badge updates without a refetch.
     */
    private var total = 0

    // 定义Activity Result Launcher
    private val startForResult =
        createResultLauncher(result = { result ->
            if (clickPosition != -1) {
                // Whatever result comes back from SubmitReviewAct, the row at the last clicked
                // position is removed.
                mPrototypeReviewAdp.removeAt(clickPosition)
                total = total - 1
                setTotal(total)
            }
        })

    override fun initView(savedInstanceState: Bundle?) {
        val tabData = vm.tabDataType3
        // The grid has one column per tab so all tabs fit on one row, for example 3 tabs give a
        // 3-span grid.
        binding.rvTab.addItemSpacing(tabData.size, 15F, false)
            .init(
                GridLayoutManager(requireContext(), tabData.size),
                mServiceChildTabAdp
            )
        mServiceChildTabAdp.setList(tabData)

        binding.rvList.addItemSpacing(
            1, 7F, false
        ).init(
            LinearLayoutManager(requireContext()),
            mPrototypeReviewAdp
        )

        binding.refresh.init {
            request(true)
        }
        mPrototypeReviewAdp.loadMore {
            request(false)
        }
        mServiceChildTabAdp.setOnItemClickListener { _, _, position ->
            switchTab(position)
        }
        mPrototypeReviewAdp.addChildClickViewIds(
            R.id.tvDelete, R.id.tvUploadReviewFrom, R.id.tvSeeReviewFrom
        )
        // The position is stored before branching so the result launcher knows which row to drop
        // after SubmitReviewAct returns.
        mPrototypeReviewAdp.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            val item = mPrototypeReviewAdp.getItem(position)
            when (view.id) {
                R.id.tvDelete -> {
                    // The row and the count change only inside the callback, using the position
                    // captured at click time.
                    vm.deleteReviewOrder(item.reviewId) {
                        mPrototypeReviewAdp.removeAt(position)
                        total = total - 1
                        setTotal(total)
                    }
                }
                // 上传送审表
                R.id.tvUploadReviewFrom -> {
                    // The vehicles are loaded first; the chosen vehicle's id and the review id are
                    // then passed to SubmitReviewAct through startForResult.
                    vm.vehicleList(true) { vehicles ->
                        this.showCustomDialog(
                            SelectorVehicleDialog(requireContext(), vehicles) {
                                SubmitReviewAct.start(
                                    requireActivity(),
                                    startForResult,
                                    it.vehicleId,
                                    item.reviewId
                                )
                            })
                    }
                }
                // 查看送审表
                R.id.tvSeeReviewFrom -> {
                    SeeReviewTemplateAct.start(requireActivity(), item.reviewId)
                }
            }
        }
    }

    override fun createObserver() {
        // On a language change, each tab's title is looked up again by its key and its cell is
        // redrawn.
        mAppMainVm.languageDataResult.observe(this) { languageData ->
            mServiceChildTabAdp.data.forEachIndexed { index, bean ->
                bean.title = languageData.getValue(bean.key)
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
        appViewModel.switchServiceChildPageTab.observe(this) {
            // Every page observes the same tab switch, so only the fragment whose pageType matches
            // the active service page acts on it.
            if (appViewModel.switchServicePageTab.value == pageType) {
                switchTab(it)
            }
        }
        vm.orderListResult.observe(this) { resultState ->
            resultState.loadListData(mPrototypeReviewAdp, binding.refresh)
        }
        vm.listNumberResult.observe(this) {
            total = it
            setTotal(total)
        }
    }

    private fun switchTab(position: Int) {
        // click hands back the chosen tab's bean; its filter is stored before the list refreshes
        // from the first page.
        mServiceChildTabAdp.click(position) { bean ->
            setRequestParams(bean.key, bean.status)
            request(true)
        }
    }

    override fun lazyLoadData() {
        // Takes the first tab as the starting filter; an empty tab list would make data[0] throw.
        val itemData = mServiceChildTabAdp.data[0]
        setRequestParams(itemData.key, itemData.status)
        vm.vehicleList()
    }

    override fun setLanguage() {
        mPrototypeReviewAdp.setEmptyView(requireContext().getNoDataView())
        // Sets the empty view in the current language and reloads the first page.
        request(true)
    }

    private fun setRequestParams(childPageKey: AppConfig.LanguageKey, status: Int) {
        vm.pageRequestKey = childPageKey
        vm.status = status
    }

    private fun request(isRefresh: Boolean) {
        if (isRefresh) {
            // On refresh the adapter is attached again and given the current tab key before data
            // is requested.
            binding.rvList.adapter = mPrototypeReviewAdp
            mPrototypeReviewAdp.setPageType(vm.pageRequestKey)
        }
        vm.requestData(isRefresh)
    }

    private fun setTotal(total: Int) {
        mServiceChildTabAdp.data.forEachIndexed { index, bean ->
            if (bean.key == vm.pageRequestKey) {
                bean.total = total
                mServiceChildTabAdp.notifyItemChanged(index)
            }
        }
    }
}
