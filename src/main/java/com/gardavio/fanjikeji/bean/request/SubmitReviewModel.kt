package com.gardavio.fanjikeji.bean.request

/**
 * Label with its English form, a value and a form type; only the label is reassignable.
 */
data class SubmitReviewModel(
    var label: String,
    val labelEn: String,
    val value: String,
    val formType: Int
)
