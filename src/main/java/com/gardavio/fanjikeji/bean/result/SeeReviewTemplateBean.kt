/*
 * Holds one review's submitted details: content, status, creator, review and detail ids, and a
 * list of SeeReviewTemplateTarget entries.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * All properties are vals, so a changed copy needs copy().
 */
data class SeeReviewTemplateBean(
        val content: String,
        val createBy: String,
        val createTime: String,
        val remark: Any,
        val reviewDetailId: Int,
        val rid: Int,
        val status: Int,
        val target: List<SeeReviewTemplateTarget>,
        val uid: Int,
        val updateBy: Any,
        val updateTime: Any,
        val vehicleName: Any,
        val vid: Any
)
