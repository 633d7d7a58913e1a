/*
 * Lists platform products under a horizontal row of category tabs, with both lists fed by
 * UserHomeVm. setLanguage sets the empty view and requests the tabs; when productTabResult
 * arrives, the first tab is marked selected, remembered in mProductTabBean, and its products are
 * fetched as a refresh. Tab taps, homeRefresh emissions and load-more all go through request,
 * which uses the remembered tab's categoryId, so no product request is made until a tab exists.
 * productListResult feeds the product adapter through loadListData, and tapping a product opens
 * WebViewAct with that product's remark and productTitle.
 */
package com.gardavio.fanjikeji.ui.fm.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavio.fanjikeji.adapter.UserHomePlatformProductAdp
import com.gardavio.fanjikeji.adapter.UserHomePlatformProductChildTabAdp
import com.gardavio.fanjikeji.bean.result.ProductTabBean
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ui.BaseFragment
import com.gardavio.fanjikeji.databinding.FmPlatFormProductsBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.ext.loadListData
import com.gardavio.fanjikeji.ext.loadMore
import com.gardavio.fanjikeji.ui.WebViewAct
import com.gardavio.fanjikeji.vm.MainVm
import com.gardavio.fanjikeji.vm.UserHomeVm

class PlatformProductsFm : BaseFragment<UserHomeVm, FmPlatFormProductsBinding>() {
    private val mAppMainVm: MainVm by activityViewModels()
    private val mUserHomePlatformProductChildTabAdp by lazy { UserHomePlatformProductChildTabAdp() }
    private val mUserHomePlatformProductAdp by lazy { UserHomePlatformProductAdp() }
    /**
     * This holds the selected tab. It stays null until tabs arrive, and it is set back to null by
     * an empty tab list, which turns every call to request into a no-op.
     */
    private var mProductTabBean: ProductTabBean?=null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvChildTab.init(
            LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false),
            mUserHomePlatformProductChildTabAdp
        )
        binding.rvProduct.init(
            LinearLayoutManager(requireContext()),
            mUserHomePlatformProductAdp
        )
        mUserHomePlatformProductChildTabAdp.setOnItemClickListener { _, _, position ->
            mProductTabBean = mUserHomePlatformProductChildTabAdp.getItem(position)
            mUserHomePlatformProductChildTabAdp.click(position)
            request(true)
        }
        mUserHomePlatformProductAdp.setOnItemClickListener { _, _, position ->
            val bean = mUserHomePlatformProductAdp.getItem(position)
            WebViewAct.start(requireActivity(),bean.remark,bean.productTitle)
        }
        mUserHomePlatformProductAdp.loadMore {
            request(false)
        }
    }

    override fun createObserver() {
        vm.productTabResult.observe(this){
            // The first tab is selected by default; an empty list leaves nothing selected
            it.firstOrNull()?.selector = true
            mProductTabBean = it.firstOrNull()
            mUserHomePlatformProductChildTabAdp.setList(it)
            request(true)
        }
        vm.productListResult.observe(this){
            it.loadListData(mUserHomePlatformProductAdp)
        }
    }

    override fun lazyLoadData() {
        mAppMainVm.homeRefresh.observe(this) {
            request(true)
        }
    }

    override fun setLanguage() {
        mUserHomePlatformProductAdp.setEmptyView(requireContext().getNoDataView())
        vm.requestProductTabData()
    }

    /**
     * With isRefresh true this reloads the current category from its first page; with false it
     * fetches the next page of the same category.
     */
    private fun request(isRefresh: Boolean){
        mProductTabBean?.let {
            vm.requestProductListData(isRefresh,it.categoryId)
        }
    }
}
