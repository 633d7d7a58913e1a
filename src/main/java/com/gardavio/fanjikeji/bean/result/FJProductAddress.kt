/*
 * Holds a product's id plus four integer group/index pairs: software code, main product, sub
 * product and firmware type.
 */
package com.gardavio.fanjikeji.bean.result

data class FJProductAddress(
    val id: String,
    val softWareCodeGroup: Int,
    val softWareCodeIndex: Int,
    val mainProductCodeGroup: Int,
    val mainProductCodeIndex: Int,
    val subProductCodeGroup: Int,
    val subProductCodeIndex: Int,
    val firmWareTypeGroup: Int,
    val firmWareTypeIndex: Int
)
