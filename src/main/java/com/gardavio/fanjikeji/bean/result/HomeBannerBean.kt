/*
 * Immutable record of one result entry's image, title, url, sort value and status.
 */
package com.gardavio.fanjikeji.bean.result

data class HomeBannerBean(
    val id: Int,
    val delFlag: Any,
    val image: String,
    val sorts: Int,
    val status: Int,
    val title: String,
    val url: String
)
