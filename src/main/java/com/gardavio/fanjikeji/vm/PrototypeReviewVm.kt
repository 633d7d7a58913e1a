/*
 * Loads paged prototype review orders for the current status and stored user into LiveData for the
 * UI, along with a count. It also caches the vehicle list in memory per language type and answers
 * repeat calls from that cache. It also deletes review orders by id.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ReviewListBean
import com.gardavio.fanjikeji.bean.result.VehicleListBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

/**
 * 样机审核
 */
class PrototypeReviewVm : ServiceVm() {
    val orderListResult = MutableLiveData<ListDataUiState<ReviewListBean>>()
    val listNumberResult = MutableLiveData<Int>()

    /**
     * 获取审核单列表
     */
    fun requestData(isRefresh: Boolean) {
        val params = mutableMapOf<String, Any>().apply {
            put("reviewStatus", status)
            // The uid key is added only when a user is stored; with no login, the list is filtered
            // by status alone.
            StorageUtils.getUserInfo()?.user?.let {
                put("uid", it.userId)
            }
        }
        // Because isRefresh doubles as the dialog flag, only refreshes show the loading dialog and
        // load-more does not; the Int given to onResult is published unchanged as
        // listNumberResult.
        requestLoadList(
            request = {
                apiService.reviewList(params.loadMoreBaseParams(pageNum))
            },
            isRefresh = isRefresh,
            listResult = orderListResult,
            isShowDialog = isRefresh,
            onResult = {
                listNumberResult.value = it
            },
        )
    }

    // 按语言类型缓存的车型列表
    private val vehicleListData = mutableMapOf<Int, List<VehicleListBean>>()
    fun vehicleList(
        isShowDialog: Boolean = false,
        dataSuccessful: ((data: List<VehicleListBean>) -> Unit) = {}
    ) {
        val languageType = SwitchLanguageUtil.languageType()
        val listBeans = vehicleListData[languageType]
        // A missing or empty cached list counts as a miss, so an empty reply is fetched again next
        // time. The language is read before the request, so the data is stored under the language
        // it was requested for.
        if (listBeans.isNullOrEmpty()) {
            requestList(request = {
                apiService.vehicleList()
            }, success = { data, _ ->
                vehicleListData[languageType] = data
                dataSuccessful(data)
            }, isShowDialog = isShowDialog)
        } else {
            dataSuccessful(listBeans)
        }
    }

    /**
     * 删除
     */
    fun deleteReviewOrder(oid: Int, deleteSuccessful: () -> Unit) {
        // The id is sent as a string, and both success and failure are reported to the user by
        // toast.
        request(request = {
            apiService.deleteReview(oid.toString())
        }, isShowDialog = true, success = {
            ToastUtils.showShort(R.string.toast_delete_successful)
            deleteSuccessful.invoke()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
