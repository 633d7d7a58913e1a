/*
 * Loads a review template from the API using the id held in rid, and publishes the request state
 * through reviewTemplateResult for observers.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.SeeReviewTemplateBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.getApiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.ResultState

class SeeReviewTemplateVm : BaseViewModel() {
    /**
     * Set this before calling getReviewTemplateData; it is sent as a string, so the default 0 goes
     * out as "0".
     */
    var rid: Int = 0
    val reviewTemplateResult: MutableLiveData<ResultState<SeeReviewTemplateBean>> = MutableLiveData()

    fun getReviewTemplateData() {
        request({
            getApiService().seeReviewTemplate(rid.toString())
        }, reviewTemplateResult, true)
    }
}
