/*
 * Holds one labelled string value with a numeric form type; the second label defaults to null when
 * omitted.
 */
package com.gardavio.fanjikeji.bean.result

data class SeeReviewTemplateTarget(
    val formType: Int,
    val label: String,
    val labelEn: String? = null,
    val value: String
)
