/*
 * Holds the inputs for completing an order and submits them. Callers set oid, selectorFaultType
 * and selectorTime first, since orderMod reads them when it is called. faultTypeList caches the
 * fault types after the first successful fetch and hands them to the callback, so later calls skip
 * the network.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.FaultTypeBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class ProcessingCompletedVm : BaseViewModel() {
    /**
     * 订单id
     */
    var oid = 0

    /**
     * 选中的故障类型
     */
    var selectorFaultType: FaultTypeBean? = null

    /**
     * 选中的处理时间
     */
    var selectorTime: String = ""

    /**
     * 故障类型
     */
    private val faultTypeList: MutableList<FaultTypeBean> = mutableListOf()

    /**
     * 获取故障类型
     *
     * @param firstRequest Boolean
     * @param data Function1<List<FaultTypeBean>, Unit>
     */
    fun faultTypeList(firstRequest: Boolean = true, data: (List<FaultTypeBean>) -> Unit = {}) {
        // A cache hit answers at once, with no request.
        if (faultTypeList.isNotEmpty()) {
            data.invoke(faultTypeList)
            return
        }

        // With the default firstRequest of true no dialog shows, while passing false shows one.
        request(
            { apiService.faultType() },
            success = {
                if (faultTypeList.isEmpty()) faultTypeList.addAll(it)
                data.invoke(it)
            }, isShowDialog = !firstRequest
        )
    }

    /**
     * 完成订单接口
     */
    val orderModResult = MutableLiveData<ResultState<Any>>()

    /**
     * 完成订单接口
     *
     * @param description 处理描述
     */
    fun orderMod(description: String) {
        val params = mutableMapOf<String, Any>()
        params["handleDescription"] = description
        // With no fault type chosen, an empty string is sent.
        params["faultType"] = selectorFaultType?.dictLabel.orEmpty()
        params["handleTime"] = selectorTime
        params["orderId"] = oid

        request(
            {
                apiService.orderMod(params.toRequestBody())
            }, orderModResult, true
        )

    }

}
