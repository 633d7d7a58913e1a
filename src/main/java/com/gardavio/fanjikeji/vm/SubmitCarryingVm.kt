/*
 * Backs a screen of review orders split into processing and completed tabs, and handles loading,
 * deleting and urging those orders. requestData sends the current status and, when a user is
 * stored, that user's id to the paged list request, which posts results to orderListResult. The
 * delete and urge calls show a loading dialog and toast the server's error message on failure. On
 * success they show a toast first and then run the caller's callback.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ReviewListBean
import com.gardavio.fanjikeji.bean.ui.TabBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.ui.fm.submit_carry.SubmitCarryingFm

class SubmitCarryingVm : BaseViewModel() {

    var status = 0

    /**
     * Each tab gets its own SubmitCarryingFm, built with 1 for processing and 2 for completed.
     */
    val tabData = mutableListOf<TabBean>().apply {
        add(TabBean(title = StringUtils.getString(R.string.processing), childFm = SubmitCarryingFm(1)))
        add(TabBean(title = StringUtils.getString(R.string.completed), childFm = SubmitCarryingFm(2)))
    }

    val orderListResult = MutableLiveData<ListDataUiState<ReviewListBean>>()

    /**
     * Set status before calling, because it is copied into the parameters at call time. The uid is
     * left out when no user is stored. The loading dialog appears only on a refresh, not when
     * loading further pages.
     */
    fun requestData(isRefresh: Boolean) {
        val params = mutableMapOf<String, Any>().apply {
            put("reviewStatus", status)
            StorageUtils.getUserInfo()?.user?.let {
                put("uid", it.userId)
            }
        }
        requestLoadList(
            request = { apiService.myReviewList(params.loadMoreBaseParams(pageNum)) },
            isRefresh = isRefresh,
            listResult = orderListResult,
            isShowDialog = isRefresh
        )
    }

    fun deleteReviewOrder(oid: Int, deleteSuccessful: () -> Unit) {
        request(
            request = { apiService.deleteReview(oid.toString()) },
            success = {
                ToastUtils.showShort(R.string.toast_delete_successful)
                deleteSuccessful()
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true,
        )
    }

    /**
     * handlerUid is sent only when it is non-null, and urgeSuccessful defaults to doing nothing.
     */
    fun urgeReviewOrder(orderId: Int, handlerUid: Int?, urgeSuccessful: () -> Unit = {}) {
        val params = mutableMapOf<String, Any>().apply {
            put("reviewId", orderId)
            handlerUid?.let {
                put("handlerUid", it)
            }
        }
        request(
            request = {
                apiService.urgeReviewOrder(params)
            },
            success = {
                ToastUtils.showShort(R.string.toast_urged_successful)
                urgeSuccessful()
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true,
        )
    }
}
