/*
 * Holds account-security state: phone and email bind flags, plus the log-off request whose outcome
 * is posted to logOffAccountResult.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request

class AccountSecurityVm : BaseViewModel() {
    var phoneIsBind = false
    var emailIsBind = false
    val logOffAccountResult = MutableLiveData<ResultState<Any>>()

    fun logOffAccount(password: String) {
        // The third argument turns on the loading dialog while the request runs.
        request({ apiService.logOff(password) }, logOffAccountResult, true)
    }
}
