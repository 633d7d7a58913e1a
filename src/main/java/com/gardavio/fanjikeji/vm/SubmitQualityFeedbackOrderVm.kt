/*
 * Backs a feedback-order form by holding the chosen user, device type and electronic model, and by
 * making the network calls the form needs. The user list and the order submission report their
 * result through LiveData. The device type and electronic model lists go to a callback instead,
 * and are fetched once and then served from memory. The order is sent as a request body built from
 * a parameter map.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class SubmitQualityFeedbackOrderVm : BaseViewModel() {
    var selectorUser: AssignUserBean? = null
    var selectorDeviceType: FaultTypeBean? = null
    var selectorElectronicModel: FaultTypeBean? = null
    val feedbackUserListResult =
        MutableLiveData<ResultState<List<AssignUserBean>>>()

    fun feedbackUserList() {
        request(
            { apiService.feedbackUserList() },
            feedbackUserListResult,
            true
        )
    }

    // Cached after the first successful load
    private val deviceTypeList = mutableListOf<FaultTypeBean>()

    fun deviceTypeList(
        firstRequest: Boolean = true,
        dataResult: (List<FaultTypeBean>) -> Unit = {}
    ) {
        // A cached list is returned at once with no network call; an empty server response leaves
        // the cache empty, so the next call fetches again.
        if (deviceTypeList.isNotEmpty()) {
            dataResult(deviceTypeList)
            return
        }
        // With the default firstRequest = true no loading dialog is shown; passing false shows
        // one.
        request(
            {
                apiService.deviceTypeList()
            },
            {
                // The isEmpty check keeps two overlapping requests from adding the list twice.
                if (deviceTypeList.isEmpty()) deviceTypeList.addAll(it)
                dataResult(it)
            },
            isShowDialog = !firstRequest
        )
    }

    // Cached after the first successful load
    private val electronicModelList = mutableListOf<FaultTypeBean>()

    fun electronicModelList(
        firstRequest: Boolean = true,
        dataResult: (List<FaultTypeBean>) -> Unit = {}
    ) {
        // Follows the same cache-or-fetch flow as deviceTypeList.
        if (electronicModelList.isNotEmpty()) {
            dataResult(electronicModelList)
            return
        }
        request(
            {
                apiService.electronicModelList()
            },
            {
                if (electronicModelList.isEmpty()) electronicModelList.addAll(it)
                dataResult(it)
            },
            isShowDialog = !firstRequest
        )
    }

    val addFeedbackOrderResult = MutableLiveData<ResultState<Any>>()
    fun addFeedbackOrder(params: Map<String, Any>) {
        request(
            { apiService.addFeedbackOrder(params.toRequestBody()) },
            addFeedbackOrderResult,
            true
        )
    }

    var oid=0
}
