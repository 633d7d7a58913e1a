/*
 * Language option with an editable title, an Int type and a selection flag.
 */
package com.gardavio.fanjikeji.bean.ui

data class CommunityLanguageTypeData(
    var title: String,
    val languageType: Int,
    var isSelect: Boolean = false
)
