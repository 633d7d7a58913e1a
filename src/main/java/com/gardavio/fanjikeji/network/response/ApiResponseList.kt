/*
 * Wraps a paged list reply whose rows form the payload.
 */
package com.gardavio.fanjikeji.network.response

import com.gardavio.fanjikeji.core.network.BaseResponse

data class ApiResponseList<T>(
    val code: Int,
    val msg: String,
    val rows: List<T>?,
    val total: Int
) : BaseResponse<List<T>>() {
    override fun isSuccess() = code==200

    /**
     * A null rows field yields an empty list, so callers never receive null.
     */
    override fun getResponseData() = rows ?: mutableListOf()

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg

    fun getTotalSize() = total
}
