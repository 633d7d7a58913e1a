/*
 * Binds a phone number or email to the current account. Each method posts the value with its
 * verification code and shows a loading dialog. Only after the server accepts does it update the
 * locally held login data and then call the caller's callback; server errors appear as a short
 * toast.
 */
package com.gardavio.fanjikeji.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request

class BindNumberVm: SendCheckCodeVm() {

    var pageType: Int = 1

    fun bindPhone(phone: String, code: String, bindSuccess: () -> Unit){
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        // The prefix comes from the inherited countryCode, so that must be set before binding; the
        // same value is saved locally with the phone.
        map["prefix"] = countryCode

        request({ apiService.bindPhone(map) }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.binding),
            successNoData = {
                if (LoginManager.modifyPhone(phone, countryCode)){
                    // If LoginManager reports the local update failed, the callback is skipped
                    // even though the server already accepted the binding.
                    bindSuccess.invoke()
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            })
    }

    fun bindEmail(email: String, code: String, bindSuccess: () -> Unit){
        val map = mutableMapOf<String, Any>()
        map["email"] = email
        map["code"] = code
        request({ apiService.bindEmail(map) }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.binding),
            successNoData = {
                if (LoginManager.modifyEmail(email)){
                    bindSuccess.invoke()
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            })
    }
}
