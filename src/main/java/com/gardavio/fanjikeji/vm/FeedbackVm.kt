/*
 * Sends user feedback text to the server and publishes the request state through feedBackResult
 * for the screen to observe.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.getApiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.toRequestBody

class FeedbackVm : BaseViewModel() {

    /**
     * Receives the result state that request posts for the feedback call.
     */
    val feedBackResult = MutableLiveData<ResultState<Any>>()

    /**
     * The body holds only the content field. An empty string is sent as it is.
     */
    fun feedBack(content: String) {
        val params = mutableMapOf<String, Any>().apply {
            put("content", content)
        }
        request({ getApiService().feedBack(params.toRequestBody()) }, feedBackResult, true)
    }
}
