/*
 * Exposes one lazily built ApiService proxy, created through NetworkApi with ApiService.BASE_URL.
 */
package com.gardavio.fanjikeji.network

val apiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiService::class.java,
        ApiService.BASE_URL
    )
}
