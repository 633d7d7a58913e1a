/*
 * Backs a screen that creates a technical support order. supportUserList loads candidate handlers
 * into supportUserListResult, and the screen stores the chosen one in selectorUser.
 * addSupportOrder then sends the description, file names, oid and the optional handler, and
 * reports through addSupportOrderResult. Set oid and selectorUser before calling it.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class SubmitTechnicalSupportOrderVm : BaseViewModel() {


    var oid = 0

    var selectorUser: AssignUserBean? = null

    val supportUserListResult = MutableLiveData<ResultState<List<AssignUserBean>?>>()

    fun supportUserList() {
        request(
            request = {
                apiService.supportUserList()
            },
            result = supportUserListResult,
            isShowDialog = true
        )
    }

    val addSupportOrderResult = MutableLiveData<ResultState<Any?>>()

    fun addSupportOrder(description: String, fileNames: String) {
        val params = mutableMapOf<String, Any>()
        params["description"] = description
        // A single string is sent, so the caller must join multiple file names beforehand.
        params["fileNames"] = fileNames
        params["oid"] = oid
        // With no user selected, both handler keys are left out of the body entirely rather than
        // sent as null.
        selectorUser?.let {
            params["handleUid"] = it.userId
            params["handleUsername"] = it.nickName
        }


        request(
            request = {
                apiService.addSupportOrder(params.toRequestBody())
            },
            result = addSupportOrderResult,
            isShowDialog = true,
        )
    }

}
