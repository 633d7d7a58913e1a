/*
 * Supports creating a review order. The users who can handle reviews are fetched and kept in
 * memory, the screen stores the chosen one in selectorPersonnel, and addReviewOrder sends the form
 * with that user's id, publishing the request state through addReviewResult.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class CarryVm: BaseViewModel(){

    var selectorPersonnel: AssignUserBean? = null

    /**
     * Filled by the first successful fetch; an empty server response leaves it empty, so the next
     * call fetches again.
     */
    private val reviewUserList = arrayListOf<AssignUserBean>()

    val addReviewResult = MutableLiveData<ResultState<Any>>()

    fun getReviewUserList(firstRequest: Boolean = true, data: (List<AssignUserBean>) -> Unit = {}){
        // Serve the cached list once it has been loaded
        if (reviewUserList.isNotEmpty()){
            data.invoke(reviewUserList)
            return
        }
        // firstRequest only decides whether the loading dialog is shown.
        request({apiService.reviewHandlerUser()},
            success = {
                if (reviewUserList.isEmpty()) reviewUserList.addAll(it)
                data.invoke(it)
            }, isShowDialog = firstRequest)
    }

    fun addReviewOrder(address: String, contacts: String, contactsPhone: String, vehicle: String, controller: String){
        val map = mutableMapOf<String, Any>()
        // handleUid is left out of the request when no handler was picked.
        if (selectorPersonnel != null){
            map["handleUid"] = selectorPersonnel!!.userId
        }
        map["province"] = "省"
        map["city"] = "市"
        map["country"] = "区"
        map["address"] = address
        map["contacts"] = contacts
        map["contactsPhone"] = contactsPhone
        map["vehicleModel"] = vehicle
        map["controller"] = controller

        request({apiService.addReviewOrder(map.toRequestBody())},
            result = addReviewResult,
            isShowDialog = true)
    }
}
