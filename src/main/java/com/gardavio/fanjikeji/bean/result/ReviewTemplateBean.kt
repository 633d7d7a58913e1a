/*
 * Describes one field of a review form; value is the only var, and it starts as an empty string.
 */
package com.gardavio.fanjikeji.bean.result

data class ReviewTemplateBean(
        val formType: Int,
        val label: String,
        val name: String,
        val hint: String?=null,
        val hintEn: String?=null,
        val required: Int,
       var value: String?=""
)
