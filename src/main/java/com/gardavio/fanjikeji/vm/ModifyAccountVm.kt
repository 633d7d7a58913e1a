/*
 * Sends requests to change the account's phone number or email address, each checked with a code
 * for the old account and a code for the new one. Each method builds a parameter map and sends it
 * through request with a loading dialog. On success it updates the stored login data and calls the
 * caller's callback only when that update returns true. Failures show the server's error message
 * as a toast.
 */
package com.gardavio.fanjikeji.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request

class ModifyAccountVm : SendCheckCodeVm(){
    var pageType: Int = 1
    /**
     * Sent as the current phone in changePhone and as the current email in changeEmail, so it must
     * hold the matching kind of account before either call.
     */
    var originalAccount: String = ""

    fun changePhone(
        code: String,
        prefix: String,
        newPhone: String,
        newCode: String,
        changeSuccess: () -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = originalAccount
        map["prefix"] = prefix
        map["code"] = code
        map["newPhone"] = newPhone
        map["newCode"] = newCode
        // The new prefix comes from countryCode, not from the prefix argument, which goes with the
        // old phone.
        map["newPrefix"] = countryCode

        request(request = { apiService.changePhone(map) },
            successNoData = {
                //验证码验证通过
                if (LoginManager.modifyPhone(newPhone, countryCode)) {
                    changeSuccess()
                }
            },
            isShowDialog = true,
            loadingMessage = StringUtils.getString(R.string.modifying),
            error = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    fun changeEmail(
        code: String,
        newEmail: String,
        newCode: String,
        changeSuccess: () -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        map["email"] = originalAccount
        map["code"] = code
        map["newEmail"] = newEmail
        map["newCode"] = newCode

        request(request = { apiService.changeEmail(map) },
            successNoData = {
                if (LoginManager.modifyEmail(newEmail)) {
                    changeSuccess()
                }
            },
            isShowDialog = true,
            loadingMessage = StringUtils.getString(R.string.modifying),
            error = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }
}
