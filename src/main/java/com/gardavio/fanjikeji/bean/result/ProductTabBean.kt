/*
 * Describes one product category tab; only selector is mutable, and it defaults to false.
 */
package com.gardavio.fanjikeji.bean.result

data class ProductTabBean(
    val categoryId: Int,
    val categoryName: String,
    val categorySort: Int,
    val delFlag: Any,
    val langType: Int,
    var selector: Boolean = false
)
