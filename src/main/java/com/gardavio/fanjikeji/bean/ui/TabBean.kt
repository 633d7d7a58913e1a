/*
 * Holds a tab's language key, title, fragment and selection flag; only the fragment is required,
 * and the key defaults to NOTING.
 */
package com.gardavio.fanjikeji.bean.ui

import androidx.fragment.app.Fragment
import com.gardavio.fanjikeji.config.AppConfig

data class TabBean(val key: AppConfig.LanguageKey = AppConfig.LanguageKey.NOTING,var title: String="", val childFm: Fragment,var selector: Boolean=false)
