/*
 * Loads paged quality feedback orders for the current status and stored user into LiveData for the
 * UI, together with a count. It also submits the handling of one feedback order. That result comes
 * back through handleFeedbackOrderResult rather than a callback, so callers must observe it.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.FeedbackListBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.network.toRequestBody

/**
 * 质检反馈
 */
class QualityFeedbackVm : ServiceVm() {
    val orderListResult = MutableLiveData<ListDataUiState<FeedbackListBean>>()
    val listNumberResult = MutableLiveData<Int>()


    /**
     * Receives the state of each handleFeedbackOrder call.
     */
    val handleFeedbackOrderResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取质检反馈单
     */
    fun requestData(isRefresh: Boolean) {
        val params = mutableMapOf<String, Any>().apply {
            put("feedbackStatus", status)
            // uid is added only when a stored user exists.
            StorageUtils.getUserInfo()?.user?.let {
                put("uid", it.userId)
            }
        }

        requestLoadList(
            request = {
                apiService.feedbackList(params.loadMoreBaseParams(pageNum))
            },
            isRefresh = isRefresh,
            listResult = orderListResult,
            isShowDialog = isRefresh,
            onResult = {
                listNumberResult.value = it
            },
        )
    }

    /**
     * 处理
     */
    fun handleFeedbackOrder(feedbackId: Int, oid: Int, opinion: String) {
        // These three fields are sent as one request body built from the map, unlike the list
        // call, which adds paging parameters instead.
        val params = mutableMapOf<String, Any>().apply {
            put("feedbackId", feedbackId)
            put("oid", oid)
            put("opinion", opinion)
        }
        request(
            {
                apiService.handleFeedbackOrder(params.toRequestBody())
            },
            handleFeedbackOrderResult,
            isShowDialog = true
        )
    }


}
