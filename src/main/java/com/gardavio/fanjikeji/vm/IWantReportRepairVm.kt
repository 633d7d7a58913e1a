/*
 * Builds a repair order from the form fields and submits it, passing a submitting text to request
 * and posting the server's answer to addOrderResult for observers.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class IWantReportRepairVm : BaseViewModel() {
    val addOrderResult = MutableLiveData<ResultState<Any>>()

    var fileNames = StringBuffer("")

    /**
     * 智能报修
     */
    fun addOrder(
        description: String,
        address: String,
        contacts: String,
        contactPhone: String,
        wx: String,
        sn: String,
        model: String,
        controller: String,
        fileNames: String,
    ) {
        val params = mutableMapOf<String, Any>()
        params["description"] = description
        params["address"] = address
        params["contacts"] = contacts
        params["contactPhone"] = contactPhone
        // Province, city and country are always these fixed literals and are not taken from the
        // address argument.
        params["province"] = "省"
        params["city"] = "市"
        params["country"] = "区"
        // Each optional field is left out of the body when it is empty, so the server gets no key
        // at all rather than an empty string.
        if (wx.isNotEmpty()) {
            params["wx"] = wx
        }
        if (sn.isNotEmpty()) {
            params["sn"] = sn
        }
        if (model.isNotEmpty()) {
            params["model"] = model
        }
        if (controller.isNotEmpty()) {
            params["controller"] = controller
        }
        // This is the fileNames parameter, which shadows the fileNames field, and it is sent even
        // when empty.
        params["fileNames"] = fileNames
        request(
            { apiService.addOrder(params.toRequestBody()) },
            addOrderResult,
            true,
            StringUtils.getString(R.string.submitting)
        )
    }

}
