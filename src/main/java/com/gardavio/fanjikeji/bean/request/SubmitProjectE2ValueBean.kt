package com.gardavio.fanjikeji.bean.request

/**
 * Immutable value that pairs an address, group and index with an integer value.
 */
data class SubmitProjectE2ValueBean(
    val address: Int,
    val group: Int,
    val index: Int,
    val value: Int
)
