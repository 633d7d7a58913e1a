/*
 * Holds one feedback record as an immutable value, with every field set once through the
 * constructor and no behaviour beyond what a Kotlin data class generates.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property; fields
 * typed Any carry untyped values, so readers must check or cast them before use.
 */
data class FeedbackListBean(
        val address: Any,
        val city: String,
        val contactPhone: String,
        val country: String,
        val createBy: String,
        val createTime: String,
        val description: String,
        val deviceType: String,
        val electronicModel: String,
        val feedbackId: Int,
        val feedbackImages: String,
        val feedbackStatus: Int,
        val handleUid: Any,
        val handleUsername: Any,
        val oid: Int,
        val opinion: String,
        val province: String,
        val rangeDescription: String,
        val rangeHandler: String,
        val reasonHandler: String,
        val reasonSuggestion: String,
        val remark: Any,
        val term: String,
        val tracked: String,
        val trackedHandler: String,
        val uid: Int,
        val updateBy: Any,
        val updateTime: String,
        val handleTime: String,
        val user: String,
        val workingHours: String
)
