/*
 * Immutable record of one support entry, with ids, status codes, contact and handling details, and
 * creation and update metadata.
 */
package com.gardavio.fanjikeji.bean.result

data class SupportListBean(
    val contactPhone: String,
    val createBy: String,
    val createTime: String,
    val description: String,
    val fileNames: String,
    val handleUid: Int,
    val handleUsername: String,
    val oid: Int,
    val opinion: Any,
    val remark: Any,
    val supportId: Int,
    val supportStatus: Int,
    val uid: Int,
    val updateBy: Any,
    val updateTime: String
)
