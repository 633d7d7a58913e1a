/*
 * Holds one main tab: its language key, display name, child fragment, two icon values defaulting
 * to 0, and a selection flag.
 */
package com.gardavio.fanjikeji.bean.ui

import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ui.BaseFragment

data class MainTabData(val key: AppConfig.LanguageKey, var tabName: String="",
                       val childPageFm: BaseFragment<*, *>,
                       var tabClickIcon: Int = 0, var tabUnClickIcon: Int = 0, var tabIfSelector: Boolean = false)
