/*
 * Holds the details of a single order as an immutable value, with contact, location, fault,
 * handling and status fields and a list of attached OrderFiles.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * Equality, hashing, toString and copy cover every constructor property, including orderFiles.
 * Only assignBy may be null, so every other value, including the Any-typed ones, must be non-null
 * at construction.
 */
data class RepairAndDispatchOrderDetailsBean
(
    val address: String,
    val assignBy: String?,
    val assignTime: String,
    val city: String,
    val contactPhone: String,//联系电话
    val contacts: String,//联系人
    val controller: String,
    val country: String,
    val createBy: String,
    val createTime: String,
    val description: String,
    val faultType: String,
    val faultTypeName: String,
    val handleDescription: String,
    val handleTime: String,
    val handleType: Any,
    val handler: String,
    val handlerUid: Any,
    val langType: Any,
    val model: String,
    val orderId: Int,
    val orderStatus: Any,
    val province: String,
    val remark: Any,
    val sn: String,
    val status: Int,
    val uid: Int,
    val updateBy: Any,
    val updateTime: Any,
    val wx: String,
    val orderFiles: List<OrderFiles>

)
