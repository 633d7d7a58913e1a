/*
 * Holds one review entry as read-only data: address and region, contact person and phone, vehicle
 * model, review status, submitter and handler ids, and creation and update times.
 */
package com.gardavio.fanjikeji.bean.result

data class ReviewListBean(
        val address: String,
        val city: String,
        val contacts: String,
        val contactsPhone: String,
        val controller: String,
        val country: String,
        val createBy: Any,
        val createTime: String,
        val province: String,
        val remark: Any,
        val reviewId: Int,
        val reviewStatus: Int,
        val uid: Int,
        val updateBy: Any,
        val updateTime: String,
        val username: String,
        val vehicleModel: String,
        val vid: Any,
        val handleUid: Int
)
