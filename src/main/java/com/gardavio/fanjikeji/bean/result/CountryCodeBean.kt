/*
 * Holds a country name and its code string, plus an integer id and orderNum.
 */
package com.gardavio.fanjikeji.bean.result

data class CountryCodeBean(
    val code: String,
    val country: String,
    val id: Int,
    val orderNum: Int
)
