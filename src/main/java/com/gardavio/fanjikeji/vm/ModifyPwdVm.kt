/*
 * Submits a password change with the old and new passwords and shows a loading dialog while it
 * waits. It takes no callback: the outcome is posted as a ResultState to modifyPwdResult, for the
 * screen to observe.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request

class ModifyPwdVm : BaseViewModel() {
    val modifyPwdResult = MutableLiveData<ResultState<Any?>>()

    fun modifyPwd(oldPwd: String, newPwd: String) {
        val map = mutableMapOf<String, Any>()
        map["password"] = oldPwd
        map["newPassword"] = newPwd

        request(request = { apiService.modifyPwd(map) },
            modifyPwdResult,
            isShowDialog = true,
            loadingMessage = StringUtils.getString(R.string.modifying),
        )
    }
}
