/*
 * Fills in the two builder hooks of BaseNetworkApi: the OkHttp builder gets interceptors and
 * timeouts, the Retrofit builder gets a Gson converter, and each hook hands the same builder back.
 * One lazily created instance serves all callers.
 */
package com.gardavio.fanjikeji.network

import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.gardavio.fanjikeji.core.network.BaseNetworkApi
import com.gardavio.fanjikeji.network.interceptor.BaseUrlManagerInterceptor
import com.gardavio.fanjikeji.network.interceptor.HeadInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * With SYNCHRONIZED, threads that race on first access still run this block only once.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added, so URLs are switched
        // first, headers are added to the switched request, and the debug logger, added last,
        // prints the request as both left it.
        return builder.apply {
            //Url动态切换拦截器
            this.addInterceptor(BaseUrlManagerInterceptor())
            //Header头拦截器
            this.addInterceptor(HeadInterceptor())
            //开启接口日志输出
            if (AppUtils.isAppDebug()) {
                val logInterceptor = HttpLoggingInterceptor {
                    Log.d("HTTP", it)
                }.apply {
                    // BODY prints headers and full bodies, and only debug builds add this logger.
                    this.level = HttpLoggingInterceptor.Level.BODY
                }
                this.addInterceptor(logInterceptor)
            }

            //统一设置超时
            this.connectTimeout(30L, TimeUnit.SECONDS)
            this.readTimeout(30L, TimeUnit.SECONDS)
            this.writeTimeout(30L, TimeUnit.SECONDS)
        }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        return builder.apply {
            this.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        }
    }
}
