/*
 * Requests a verification code by SMS or by email through the API, with a boolean flag choosing
 * the channel. One overload reports the outcome by posting ResultState values to
 * sendCheckCodeResult. The other runs a caller-supplied callback on success and toasts the
 * server's error message on failure. Both overloads check the email format locally and skip the
 * request with a toast if it fails; only the callback overload also rejects an empty account.
 */
package com.gardavio.fanjikeji.vm

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.callback.UnPeekLiveData
import com.gardavio.fanjikeji.network.getApiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.ResultState

open class SendCheckCodeVm : BaseViewModel() {

    /**
     * Only the first getCheckCode overload posts here; the callback overload never touches this
     * LiveData.
     */
    val sendCheckCodeResult = UnPeekLiveData<ResultState<Any>>()

    /**
     * 获取验证码
     * @param account 手机号或者邮箱
     */
    fun getCheckCode(phoneCheckCode: Boolean, account: String) {
        // The phone branch does no local check, so an empty number is still sent, with countryCode
        // as the prefix.
        if (phoneCheckCode) {
            val map = mutableMapOf<String, Any>()
            map["phone"] = account
            map["prefix"] = countryCode
            request({
                getApiService().getPhoneCheckCode(map)
            }, sendCheckCodeResult, true, StringUtils.getString(R.string.sending))
        } else {
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(R.string.toast_email_format_error)
                return
            }
            val map = mutableMapOf<String, Any>()
            map["recipientEmail"] = account
            request({
                getApiService().getEMailCheckCode(map)
            }, sendCheckCodeResult, true, StringUtils.getString(R.string.sending))
        }
    }

    /**
     * 获取验证码
     * @param account 手机号或者邮箱
     * @param success 获取验证码成功回调
     */
    fun getCheckCode(
        phoneCheckCode: Boolean,
        account: String,
        prefix: String = countryCode,
        success: () -> Unit
    ) {
        if (phoneCheckCode) {
            if (account.isEmpty()) {
                ToastUtils.showShort(R.string.input_phone)
                return
            }
            val map = mutableMapOf<String, Any>()
            map["phone"] = account
            // The prefix defaults to countryCode, but a caller can pass another dialing prefix for
            // this request.
            map["prefix"] = prefix
            request({
                getApiService().getPhoneCheckCode(map)
            }, success = {
                success()
            }, error = {
                ToastUtils.showShort(it.errorMsg)
            }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.sending))
        } else {
            // Emptiness is checked before the format, so an empty account shows the input_email
            // prompt rather than the format error.
            if (account.isEmpty()) {
                ToastUtils.showShort(R.string.input_email)
                return
            }
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(R.string.toast_email_format_error)
                return
            }
            val map = mutableMapOf<String, Any>()
            map["recipientEmail"] = account
            request({
                getApiService().getEMailCheckCode(map)
            }, success = {
                success()
            }, error = {
                ToastUtils.showShort(it.errorMsg)
            }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.sending))
        }
    }
}
