/*
 * Loads paged repair and dispatch order lists and handles single-order actions: fetching details,
 * adding and viewing evaluations, deleting, urging and assigning. All three list loaders write to
 * the same list and count LiveData, so whichever ran last decides what observers see. Each loader
 * reads status and pageNum when it runs. requestOrderDetails reads orderId, so set orderId first.
 * The assignable-user list is cached after its first non-empty fetch.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.AssignUserBean
import com.gardavio.fanjikeji.bean.result.OrderEvaluateDetailsBean
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderBean
import com.gardavio.fanjikeji.bean.result.RepairAndDispatchOrderDetailsBean
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.network.toRequestBody

class RepairAndDispatchOrderVm : ServiceVm() {

    /**
     * Shared by getRepairOrderList, getToBeAssignedOrderList and getDispatchOrderList, so an
     * observer cannot tell which endpoint produced a given page.
     */
    val repairAndDispatchOrderListResult =
        MutableLiveData<ListDataUiState<RepairAndDispatchOrderBean>>()

    /**
     * Receives the Int that requestLoadList hands to its callback, from whichever list loader ran
     * last.
     */
    val listNumberResult = MutableLiveData<Int>()
    val orderDetailsResult = MutableLiveData<ResultState<RepairAndDispatchOrderDetailsBean>>()

    /**
     * Only this class fills the cache, and nothing here clears it, so the first list stays for the
     * life of the ViewModel.
     */
    private val assignUserList = ArrayList<AssignUserBean>()

    /**
     * Must be set before requestOrderDetails, which sends it as a string.
     */
    var orderId = 0

    /**
     * 获取报修单列表
     */
    fun getRepairOrderList(
        isRefresh: Boolean
    ) {
        val map = mutableMapOf<String, Any>()
        // The repair list sends the status under the key orderStatus, while both dispatch lists
        // use status.
        map["orderStatus"] = status
        requestLoadList(
            {
                // The lambda is evaluated when the request runs, so pageNum is read then and not
                // when the map is built.
                apiService.repairList(map.loadMoreBaseParams(pageNum))
            },
            isRefresh,
            repairAndDispatchOrderListResult,
            {
                listNumberResult.value = it
            },
            isShowDialog = isRefresh
        )
    }

    /**
     * 获取派单单列表
     */
    fun getToBeAssignedOrderList(
        isRefresh: Boolean
    ) {
        val map = mutableMapOf<String, Any>()
        map["status"] = status
        requestLoadList(
            {
                apiService.dispatchOrderList(map.loadMoreBaseParams(pageNum))
            },
            isRefresh,
            repairAndDispatchOrderListResult,
            {
                listNumberResult.value = it
            },
            isShowDialog = isRefresh
        )
    }

    /**
     * 获取派单单列表
     */
    fun getDispatchOrderList(
        isRefresh: Boolean
    ) {
        val map = mutableMapOf<String, Any>()
        map["status"] = status
        // Without stored user info no uid is added, and the request is then the same as
        // getToBeAssignedOrderList.
        StorageUtils.getUserInfo()?.let {
            map["uid"] = it.user.userId
        }
        requestLoadList(
            {
                apiService.dispatchOrderList(map.loadMoreBaseParams(pageNum))
            },
            isRefresh,
            repairAndDispatchOrderListResult,
            {
                listNumberResult.value = it
            },
            isShowDialog = isRefresh
        )
    }

    /**
     * 获取订单详情
     */
    fun requestOrderDetails() {
        request({
            apiService.orderDetail(orderId.toString())
        }, orderDetailsResult, true)
    }

    /**
     * 添加评价数据
     */
    fun addOrderEvaluate(
        description: String,
        speed: Int,
        attitude: Int,
        oid: Int,
        evaluateSuccessful: () -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        map["description"] = description
        map["speed"] = speed
        map["attitude"] = attitude
        map["oid"] = oid
        // The uid is sent only when a stored user exists; otherwise the evaluation goes out
        // without one.
        StorageUtils.getUserInfo()?.user?.let { user ->
            map["uid"] = user.userId
        }
        request({
            apiService.addOrderEvaluate(map.toRequestBody())
        }, {
            ToastUtils.showShort(R.string.toast_evaluation_successful)
            evaluateSuccessful()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 查看订单评价数据
     */
    fun seeOrderEvaluate(
        oid: Int,
        success: (OrderEvaluateDetailsBean) -> Unit
    ) {
        request({
            apiService.seeOrderEvaluate(oid.toString())
        }, {
            success(it)
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 删除订单
     */
    fun orderDelete(
        oid: Int,
        deleteSuccessful: () -> Unit
    ) {
        // Uses the successNoData callback, so deleteSuccessful receives nothing from the response.
        request({
            apiService.orderDelete(oid.toString())
        }, successNoData = {
            ToastUtils.showShort(R.string.toast_delete_successful)
            deleteSuccessful()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 根据订单id催单
     */
    fun urgeOrder(
        orderId: Int,
        handlerUid: Int?,
        urgeSuccessful: () -> Unit = {}
    ) {
        val map = mutableMapOf<String, Any>()
        map["orderId"] = orderId
        // A null handlerUid leaves the key out, because the map's values are typed Any and cannot
        // hold null.
        if (handlerUid != null)
            map["handlerUid"] = handlerUid
        request({
            // The map is passed as is, unlike addOrderEvaluate, which wraps it with toRequestBody.
            apiService.urgeOrder(map)
        }, successNoData = {
            ToastUtils.showShort(R.string.toast_urged_successful)
            urgeSuccessful()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * 查询可以分配的用户列表
     */
    fun getAssignUserList(
        firstRequest: Boolean = true,
        data: (List<AssignUserBean>) -> Unit = {}
    ) {
        // 已有缓存时直接返回缓存的列表
        if (assignUserList.isNotEmpty()) {
            // Returns the cache at once with no request, so firstRequest has no effect here.
            data(assignUserList)
        } else {
            // The first call runs without a dialog. Later calls with firstRequest false show one,
            // but only while the cache is still empty.
            request({
                apiService.assignUserList()
            }, {
                // This second emptiness check stops a later response from appending a duplicate
                // list when two calls both found the cache empty.
                if (assignUserList.isEmpty()) assignUserList.addAll(it)
                data(it)
            }, isShowDialog = !firstRequest)
        }
    }

    /**
     * 将订单分配给某人
     */
    fun orderAssign(
        uid: Int,
        orderId: Int,
        assignSuccessful: () -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        map["uid"] = uid
        map["orderId"] = orderId
        request({
            // No isShowDialog is passed here, unlike the other single-order actions.
            apiService.orderAssign(map)
        }, successNoData = {
            ToastUtils.showShort(R.string.toast_assigned_successful)
            assignSuccessful()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        })
    }

}
