/*
 * Pairs a code string with a data string, both fixed once built.
 */
package com.gardavio.fanjikeji.bean.result

data class WebSocketResult(
    val Code: String,
    val data: String
)
