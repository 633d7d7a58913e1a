/*
 * Carries an error code and a display message, built either from a server code and message or from
 * an Error entry.
 */
package com.gardavio.fanjikeji.network.exception

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R

/**
 * 自定义应用异常类
 * @property errCode Int
 * @property errorMsg String
 * @constructor
 */
class AppException : Exception {

    // 异常消息
    var errorMsg: String

    // 异常码
    var errCode: Int

    constructor(errCode: Int, error: String?) : super(error) {
        // A null message falls back to the generic request-error string.
        this.errorMsg = error ?: StringUtils.getString(R.string.request_error_tips)
        this.errCode = errCode
    }

    /**
     * Code and message are taken from the Error entry.
     */
    constructor(error: Error, e: Throwable?) : super() {
        this.errCode = error.key
        this.errorMsg = error.value
    }
}
