package com.gardavio.fanjikeji.bean.result

/**
 * Immutable record of an id with address, phone and service network strings.
 */
data class AboutUsBean(
    val id: Int,
    val address: String,
    val phone: String,
    val serviceNetwork: String
)
