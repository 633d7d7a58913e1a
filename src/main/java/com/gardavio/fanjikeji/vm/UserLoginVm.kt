/*
 * Drives the login, registration and password-recovery screens: each public method packs its
 * arguments into a string-keyed map and passes it to a network call, and results reach the UI
 * through the LiveData fields. Login chains into a profile fetch once the token is stored, so
 * userInfoResult, not a login field, signals a finished login. The screen sets phoneChecked, which
 * decides whether countryCode joins the request.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.UserInfoBean
import com.gardavio.fanjikeji.core.callback.UnPeekLiveData
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestNoRules
import com.gardavio.fanjikeji.network.toRequestBody

class UserLoginVm : SendCheckCodeVm() {

    val registerResult = MutableLiveData<ResultState<Any?>>()
    val userInfoResult = UnPeekLiveData<ResultState<UserInfoBean?>>()
    val retrievePasswordResult = MutableLiveData<ResultState<Any?>>()

    var agree = false//是否同意协议

    /**
     * Only login and register read this flag; the password-recovery methods choose phone or email
     * by which method is called.
     */
    var phoneChecked = true//是否选择的是手机号码 false:邮箱

    fun login(
        account: String,
        pwd: String
    ) {
        loadingChange.showDialog.postValue(StringUtils.getString(R.string.logging))
        val map = mutableMapOf<String, Any>()
        map["username"] = account
        map["password"] = pwd
        // Email accounts send no prefix, so the country code goes out only with phone numbers.
        if (phoneChecked)
            map["prefix"] = countryCode
        requestNoRules({ apiService.login(map.toRequestBody()) }, {
            // The profile is fetched only when saveToken reports success.
            if (StorageUtils.saveToken(it.token)){
                getUserInfo()
            }
        }, {
            // On failure this closes the dialog opened above and shows the server's message.
            dismissLoadingExt()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    fun register(
        account: String,
        code: String,
        pwd: String,
        nickname: String
    ) {
        val map = mutableMapOf<String, Any>()
        map["username"] = account
        map["code"] = code
        map["password"] = pwd
        map["nickName"] = nickname
        if (phoneChecked)
            map["prefix"] = countryCode
        request(
            { apiService.register(map.toRequestBody()) },
            registerResult,
            true,
            StringUtils.getString(R.string.registering)
        )
    }

    /**
     * This is the only place userInfoResult is filled, so its observers see the end of a
     * successful login.
     */
    private fun getUserInfo() {
        request({ apiService.getUserInfo() }, userInfoResult, false)
    }

    /**
     * 手机找回密码
     */
    fun retrievePasswordPhone(
        phone: String,
        code: String,
        password: String
    ) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        map["password"] = password
        // The confirm field repeats the password, so callers supply it once.
        map["repassword"] = password
        // Unlike login, the prefix is added regardless of phoneChecked, because this path is
        // phone-only.
        map["prefix"] = countryCode
        request(
            { apiService.retrievePasswordPhone(map) },
            retrievePasswordResult,
            true,
            StringUtils.getString(R.string.finding)
        )
    }

    /**
     * 邮箱找回密码
     */
    fun retrievePasswordEmail(
        email: String,
        code: String,
        password: String
    ) {
        val map = mutableMapOf<String, Any>()
        map["email"] = email
        map["code"] = code
        map["password"] = password
        map["repassword"] = password
        // This shares retrievePasswordResult with the phone variant, so observers cannot tell
        // which call answered.
        request(
            { apiService.retrievePasswordEmail(map) },
            retrievePasswordResult,
            true,
            StringUtils.getString(R.string.finding)
        )
    }

}
