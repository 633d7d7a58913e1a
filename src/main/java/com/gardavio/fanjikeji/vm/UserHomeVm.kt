/*
 * Backs the user home screen with two fixed child tabs, banner and product-tab lists, and a paged
 * product list for a given cid. Each request method pushes its result into its own LiveData. The
 * banner and tab lists arrive through postValue, while the product list pages through
 * requestLoadList using the inherited pageNum.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.gardavio.fanjikeji.bean.result.HomeBannerBean
import com.gardavio.fanjikeji.bean.result.ProductBean
import com.gardavio.fanjikeji.bean.result.ProductTabBean
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.ui.fm.home.CommunityInteractionFm
import com.gardavio.fanjikeji.ui.fm.home.PlatformProductsFm

class UserHomeVm : BaseViewModel() {

    /**
     * Both fragments are built once along with the view model, so every reader of childTabData
     * gets the same fragment instances.
     */
    val childTabData: List<TabBean> = mutableListOf(
        TabBean(key = AppConfig.LanguageKey.HOME_TAB_PLATFORM_PRODUCTS, childFm = PlatformProductsFm()),
        TabBean(key = AppConfig.LanguageKey.HOME_TAB_COMMUNITY_INTERACTION, childFm = CommunityInteractionFm())
    )

    val homeBannerResult = MutableLiveData<List<HomeBannerBean>>()
    fun requestBannerData() {
        // postValue allows this callback to run off the main thread; the callback's second
        // argument is ignored.
        requestList({ apiService.homeBanner() }, { data, _ ->
            homeBannerResult.postValue(data)
        })
    }


    val productTabResult = MutableLiveData<List<ProductTabBean>>()
    fun requestProductTabData() {
        requestList({ apiService.productTab() }, { data, _ ->
            productTabResult.postValue(data)
        })
    }


    val productListResult = MutableLiveData<ListDataUiState<ProductBean>>()
    fun requestProductListData(isRefresh: Boolean, cid: Int) {
        val map = mutableMapOf<String, Any>()
        map["cid"] = cid
        // Only cid and the paging parameters are sent, and the dialog appears only on refresh.
        requestLoadList({
            apiService.productList(map.loadMoreBaseParams(pageNum))
        }, isRefresh, productListResult, isShowDialog = isRefresh)
    }
}
