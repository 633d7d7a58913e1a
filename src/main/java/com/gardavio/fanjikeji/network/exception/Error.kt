package com.gardavio.fanjikeji.network.exception

import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R

/**
 * 请求异常code和提示消息
 * @property key Int
 * @property value String
 * @constructor
 */
enum class Error(val key: Int, val value: String) {

    //请求网络错误,请稍后重试
    UNKNOWN(1000, StringUtils.getString(R.string.request_error_tips)!!),

    //数据解析错误
    PARSE_ERROR(1001, StringUtils.getString(R.string.parse_json_error_tips)!!),

    //网络连接错误
    NETWORK_ERROR(1002, StringUtils.getString(R.string.network_connect_error_tips)!!),

    //网络连接超时
    TIMEOUT_ERROR(1006, StringUtils.getString(R.string.network_connection_timed_out_tips)!!)

}
