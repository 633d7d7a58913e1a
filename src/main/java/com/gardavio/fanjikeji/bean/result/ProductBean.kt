/*
 * Holds one product record as a data class, so equality, hashing and copy cover every listed
 * field.
 */
package com.gardavio.fanjikeji.bean.result

data class ProductBean(
    val categoryName: String,
    val cid: Int,
    val createBy: Any,
    val createTime: String,
    val delFlag: Any,
    val isCollect: Any,
    val isHot: Int,
    val isLike: Any,
    val isUp: Int,
    val langType: Int,
    val productCollects: Int,
    val productId: Int,
    val productImage: String,
    val productLikes: Int,
    val productSubTitle: String,
    val productTitle: String,
    val remark: String,
    val uid: Int,
    val updateBy: Any,
    val updateTime: String,
)
