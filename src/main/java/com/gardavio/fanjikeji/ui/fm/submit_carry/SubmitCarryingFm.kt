/*
 * Shows a pull-to-refresh, paged RecyclerView list of review orders from SubmitCarryingVm, with
 * delete, urge and view-template actions on each row. lazyLoadData picks vm.status from pageType
 * and requests the first page. Pull-to-refresh and load-more both go through request, and every
 * orderListResult emission is handed to loadListData with the adapter and refresh layout. A delete
 * removes its row only after the view model's callback runs.
 */
package com.gardavio.fanjikeji.ui.fm.submit_carry

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.SubmitCarryingAdp
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmSubmitCarryingBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.SeeReviewTemplateAct
import com.gardavio.fanjikeji.vm.SubmitCarryingVm

class SubmitCarryingFm() : BaseFragment<SubmitCarryingVm, FmSubmitCarryingBinding>() {

    // The system recreates a fragment through its empty constructor, so its page settings travel in its arguments.
    constructor(pageType: Int) : this() {
        arguments = bundleOf("pageType" to pageType)
    }

    /**
     * Read lazily, after arguments exist; requireArguments throws if none were set, and getInt
     * gives 0 when the key is missing.
     */
    private val pageType by lazy { requireArguments().getInt("pageType") }

    private val mSubmitCarryingAdp by lazy { SubmitCarryingAdp() }

    override fun initView(savedInstanceState: Bundle?) {

        // Set before any rows bind, so every row is built for this page type.
        mSubmitCarryingAdp.pageType = pageType

        binding.rv.run {
            addItemSpacing(1, 10f, false)
            init(LinearLayoutManager(requireContext()), mSubmitCarryingAdp)
            mSubmitCarryingAdp.setEmptyView(requireContext().getNoDataView())
        }
        // Pull-to-refresh asks for the first page again (isRefresh true); load-more below passes
        // false.
        binding.refresh.init { request(true) }
        mSubmitCarryingAdp.loadMore { request(false) }
        // Only these child ids reach the click listener below.
        mSubmitCarryingAdp.addChildClickViewIds(
            R.id.tvDelete,
            R.id.tvUrgentProcessing,
            R.id.tvSeeReviewFrom,
        )
        mSubmitCarryingAdp.setOnItemChildClickListener { _, view, position ->
            val mData = mSubmitCarryingAdp.getItem(position)
            when (view.id) {
                R.id.tvDelete -> {
                    // The row is removed inside the callback, using the position captured at click
                    // time, so the list changes only once the delete has been handled.
                    vm.deleteReviewOrder(mData.reviewId) {
                        mSubmitCarryingAdp.removeAt(position)
                    }
                }
                R.id.tvUrgentProcessing -> {
                    vm.urgeReviewOrder(mData.reviewId, mData.handleUid)
                }
                R.id.tvSeeReviewFrom -> {
                    SeeReviewTemplateAct.start(requireActivity(), mData.reviewId)
                }
            }
        }
    }

    override fun setLanguage() {

    }

    override fun createObserver() {
        vm.orderListResult.observe(this) {
            it.loadListData(mSubmitCarryingAdp, binding.refresh)
        }
    }

    /**
     * pageType 1 gives status 0; any other value, including a missing argument read as 0, gives
     * status 1. status is set before the first request so that request runs with it.
     */
    override fun lazyLoadData() {
        when (pageType) {
            1 -> vm.status = 0
            else -> vm.status = 1
        }
        request(true)
    }

    /**
     * Single entry point for the first load, refresh and load-more.
     */
    private fun request(isRefresh: Boolean) {
        vm.requestData(isRefresh)
    }

}
