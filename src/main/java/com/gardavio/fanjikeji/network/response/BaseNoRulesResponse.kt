/*
 * Reads only a code and a message; success means code 200, and there is no payload.
 */
package com.gardavio.fanjikeji.network.response

open class BaseNoRulesResponse {
    private var code:Int=0
    private val msg:String= ""

    fun isSuccess() = (code==200)

    fun getResponseCode() = code

    fun getResponseMsg() = msg
}
