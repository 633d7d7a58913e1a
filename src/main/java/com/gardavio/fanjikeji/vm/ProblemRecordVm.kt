/*
 * Backs the problem-record screens. addProblem sends a text and an image string as a request body
 * and posts its outcome to addProblemResult, getProblemRecordList loads pages into
 * problemRecordListResult, and deleteProblemRecord removes one record by id. Deletion reports back
 * through toasts and the deleteSuccessful callback rather than LiveData, so the list must be
 * reloaded or updated by whoever passes that callback.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ProblemListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList
import com.gardavio.fanjikeji.network.toRequestBody

class ProblemRecordVm : BaseViewModel(){
    val addProblemResult = MutableLiveData<ResultState<Any>>()
    /**
     * 保存问题
     * @param record String
     * @param recordImage String
     */
    fun addProblem(record:String,recordImage:String){
        // The map keys are the field names the server receives once toRequestBody converts the
        // map.
        val params = mutableMapOf<String, Any>()
        params["record"] = record
        params["recordImage"] = recordImage

        request(
            {
                apiService.addProblem(params.toRequestBody())
            },addProblemResult, true
        )
    }

    val problemRecordListResult = MutableLiveData<ListDataUiState<ProblemListBean>>()
    /**
     * 问题记录
     *
     * @param isRefresh Boolean
     */
    fun getProblemRecordList(isRefresh: Boolean) {
        val params = mutableMapOf<String, Any>()
        // 仅在已登录时带上用户id
        StorageUtils.getUserInfo()?.user?.let { params["uid"] = it.userId }
        // The loading dialog shows only on a refresh, so loading further pages happens without it.
        requestLoadList(
            {
                apiService.problemRecord(params.loadMoreBaseParams(pageNum))
            },
            isRefresh,problemRecordListResult,
            isShowDialog = isRefresh
        )
    }

    /**
     * 删除问题记录
     *
     * @param oid Int
     * @param deleteSuccessful Function0<Unit>
     */
    fun deleteProblemRecord(oid:Int,deleteSuccessful: () -> Unit){
        // deleteSuccessful runs only after the success toast and never on error, where the
        // server's errorMsg is shown instead.
        request(
            { apiService.deleteProblem(oid.toString()) },
            success = {
                ToastUtils.showShort(R.string.toast_delete_successful)
                deleteSuccessful()
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }, isShowDialog = true
        )
    }
}
