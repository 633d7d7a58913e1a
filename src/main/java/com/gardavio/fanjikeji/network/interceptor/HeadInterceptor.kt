/*
 * Adds headers to every request: a Bearer Authorization header only when the user is logged in,
 * plus device id and language headers always, then passes the request on.
 */
package com.gardavio.fanjikeji.network.interceptor

import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val header = chain.request().newBuilder()
        val token = LoginManager.isLogin()
        if (token){
            // The token is read from storage on each request, so a newly saved token applies to
            // the next call.
            header.addHeader("Authorization", "Bearer ${StorageUtils.getToken()}")
        }
        header.addHeader("did", StorageUtils.getDeviceId())
        header.addHeader("language", SwitchLanguageUtil.languageHeaderValue())
        return chain.proceed(header.build())
    }
}
