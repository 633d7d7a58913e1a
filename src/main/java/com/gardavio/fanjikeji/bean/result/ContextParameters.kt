/*
 * An immutable record that groups an Address with integer logic and threshold values.
 */
package com.gardavio.fanjikeji.bean.result

data class ContextParameters(
    val address: Address,
    val logic: Int,
    val threshold: Int
)
