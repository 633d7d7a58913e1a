/*
 * Wraps a single-object server reply and exposes its code, message and payload through the
 * BaseResponse accessors.
 */
package com.gardavio.fanjikeji.network.response

import com.gardavio.fanjikeji.core.network.BaseResponse

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
     override fun isSuccess(): Boolean {
        // Both 0 and 200 count as success.
        if(code==0||code==200) return true
        return false
    }
    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg
}
