/*
 * Requests order totals from the server and exposes the result state for the screen to observe.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.bean.result.OrderTotalBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request

class MineVm : BaseViewModel(){
    val orderTotalResult = MutableLiveData<ResultState<OrderTotalBean>>()

    /**
     * 获取订单统计数据
     */
    fun getOrderTotalResult(){
       // Passes the API call and the LiveData that receives its ResultState.
       request({apiService.orderTotal()},orderTotalResult)
    }
}
