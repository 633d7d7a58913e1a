/*
 * Loads paged support tickets filtered by the status inherited from ServiceVm, and submits a
 * merchant's handling of a single ticket. Each outcome is exposed as LiveData for the screen to
 * observe. requestData goes through requestLoadList, which fills orderListResult and passes a
 * count to listNumberResult. handleSupportOrder sends its fields as a request body, and the reply
 * lands in handleSupportOrderResult.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.gardavio.fanjikeji.bean.result.SupportListBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.network.toRequestBody
import com.gardavio.fanjikeji.network.ResultState

class TechnicalSupportVm : ServiceVm() {

    val orderListResult = MutableLiveData<ListDataUiState<SupportListBean>>()
    val listNumberResult = MutableLiveData<Int>()

    val handleSupportOrderResult = MutableLiveData<ResultState<Any>>()

    fun requestData(isRefresh: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["supportStatus"] = status
        // uid is added only when stored user info and its user both exist; otherwise the list is
        // requested without it.
        StorageUtils.getUserInfo()?.user?.let {
            map["uid"] = it.userId
        }
        // The loading dialog is shown only on refresh, not when appending further pages.
        requestLoadList({
            // pageNum is inherited, and the paging parameters for it are added to the same map on
            // every call.
            apiService.supportList(map.loadMoreBaseParams(pageNum))
        }, isRefresh, orderListResult, onResult = {
            listNumberResult.value = it
        }, isShowDialog = isRefresh)
    }


    /*
    * 商家受理工单
    *
    * supportId 工单id
    * oid 订单ID
    * opinion 忽略原因
    * */
    fun handleSupportOrder(supportId: Int, oid: Int, opinion: String) {
        val map = mutableMapOf<String, Any>()
        map["supportId"] = supportId
        map["oid"] = oid
        map["opinion"] = opinion
        request({ apiService.handleSupportOrder(map.toRequestBody()) }, handleSupportOrderResult, true)
    }
}
