/*
 * Loads the message list one page at a time into msgListResult and changes the unread status of a
 * single message. requestData builds each request map with loadMoreBaseParams(pageNum) and passes
 * isRefresh on to requestLoadList.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.bean.result.MsgListBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.network.ListDataUiState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.loadMoreBaseParams
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestLoadList

class MsgListVm: BaseViewModel(){
    val msgListResult = MutableLiveData<ListDataUiState<MsgListBean>>()

    /**
     * A refresh shows the loading dialog, but loading later pages does not.
     */
    fun requestData(isRefresh: Boolean) {
        requestLoadList(
            request = {
                val map = mutableMapOf<String, Any>().loadMoreBaseParams(pageNum)
                apiService.msgList(map)
            },
            isShowDialog = isRefresh,
            listResult = msgListResult,
            isRefresh = isRefresh
        )
    }

    /**
     * changeSuccessful runs only when the request succeeds. On failure the error message is shown
     * as a toast and the callback is skipped.
     */
    fun changeMsgUnReadStatus(msgId:Int,changeSuccessful:()->Unit) {
        request(request = {
                apiService.changeMsgUnReadStatus(msgId)
        },
            {
                changeSuccessful()
            },
            isShowDialog = true,
            error = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }
}
