/*
 * Article category record; only checked is mutable, defaulting to false when omitted.
 */
package com.gardavio.fanjikeji.bean.result

data class ArticleCategoryBean(
    val articleCategoryId: String,
    val categoryImage: String,
    val categoryName: String,
    val categorySort: Int,
    val delFlag: Any,
    val langType: Int,
    var checked : Boolean = false
)
