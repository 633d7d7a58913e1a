/*
 * Home module entry: an AppConfig.LanguageKey, a mutable name and an Int icon.
 */
package com.gardavio.fanjikeji.bean.ui

import com.gardavio.fanjikeji.config.AppConfig

data class HomeCommonModulesData(
    val key: AppConfig.LanguageKey,
    var name: String,
    val icon: Int
)
