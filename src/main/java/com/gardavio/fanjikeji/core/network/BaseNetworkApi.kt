package com.gardavio.fanjikeji.core.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /**
     * 获取对应的服务（默认使用网络请求基类的配置）
     *
     * @param serviceClass 需要获取的服务类（例如：[IUserService]）
     * @param baseUrl 服务对应的域名
     * @return 服务对应的对象
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())

        // The hook gets a builder that already holds the base URL and client, and whatever builder
        // it returns is the one built.
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    /**
     * 获取网络请求基类配置对应的 [OkHttpClient] 对象
     *
     * @return [OkHttpClient] 对象
     */
    private fun getOkHttpClient(): OkHttpClient {
        // A new client is built on every call, so each service from getApi gets its own.
        return setHttpClientBuilder(OkHttpClient.Builder()).build()
    }

    /**
     * 在网络请求基类中设置 [OkHttpClient.Builder]
     *
     * @param builder [OkHttpClient.Builder] 对象，你可以设置超时和日志拦截器等
     * @return 你自己创建的 [OkHttpClient.Builder] 对象（[builder]）
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 在网络请求基类中设置 Retrofit.Builder 的相关配置
     *
     * @param builder Retrofit.Builder 对象
     * @return 你自己创建的 Retrofit.Builder 对象（[builder]）
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

}
