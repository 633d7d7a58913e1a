package com.gardavio.fanjikeji.bean.result

/**
 * Group and index pair with a mutable type index that defaults to -1.
 */
data class Address(
    val group: Int,
    val index: Int,
    var typeIndex: Int = -1
)
