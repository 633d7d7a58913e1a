/*
 * Rewrites every outgoing request URL. It strips the base URL the request was built with, then
 * prefixes one of two AppConfig hosts, chosen by whether the path starts with one of a fixed set
 * of device-data and firmware endpoints. The rebuilt request then continues down the chain.
 */
package com.gardavio.fanjikeji.network.interceptor

import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.network.ApiService
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlManagerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The substring below assumes this URL starts with ApiService.BASE_URL. A URL shorter than
        // that prefix would throw StringIndexOutOfBoundsException.
        val u= chain.request().url.toString()
        // 去掉原始基础地址, 只保留接口路径
        val oldUrl = u.substring(ApiService.BASE_URL.length)
        // 以下接口使用另一个服务器地址
        val baseUrlName =
            if (oldUrl.startsWith("/api/FJ_DevDataConfig/GetDevDataInfoContext") || oldUrl.startsWith("/api/FJ_FirmWareVersion/GetDevDataBinInfo") || oldUrl.startsWith("/api/FJ_FirmWareVersion/GetFirmWareVersionInfo")
                || oldUrl.startsWith("/api/FJ_DevDataConfig/GetDevDataInfoAll") ||oldUrl.startsWith("/api/FJ_FJPDataInfo/FJPDataSubmit") || oldUrl.startsWith("/api/FJ_DevDataConfig/GetDevDataInfoE2")
                ||oldUrl.startsWith("/api/FJ_FE2DataInfo/FE2DataSubmit") ||oldUrl.startsWith("/api/FJ_BL_AuthMobile/GetBinDataInfo") ||oldUrl.startsWith("/api/FJ_FirmWareVersion/GetProBinInfoAuth")||oldUrl.startsWith("/api/FJ_BL_AuthMobile/SaveDataInfo")
            ) {
                // Prefix matching means deeper paths or query strings after these endpoints also
                // go to this host.
                AppConfig.host("http://bin.example:9991")
            } else {
                AppConfig.host("http://api.example/prod-api")
            }
        // 获取新的地址
        val newUrl = baseUrlName + oldUrl


        // Only the URL is replaced; newBuilder keeps the method, headers and body of the incoming
        // request.
        return chain.proceed(
            chain.request().newBuilder()
                .url(newUrl)
                .build()
        )
    }
}
