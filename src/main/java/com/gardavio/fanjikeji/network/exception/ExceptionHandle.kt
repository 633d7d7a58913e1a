/*
 * Maps any Throwable from a request to an AppException carrying an Error category, so callers
 * handle one failure type.
 */
package com.gardavio.fanjikeji.network.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns a failure of a request into the AppException the screens show.
 */
object ExceptionHandle {
    /**
     * An existing AppException passes through unchanged. A null e matches no type and becomes
     * UNKNOWN.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException, is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
        is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
        is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
