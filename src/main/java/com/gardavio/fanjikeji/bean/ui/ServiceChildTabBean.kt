/*
 * Holds a child tab's language key, title, selection flag, required status code and a total that
 * starts at zero.
 */
package com.gardavio.fanjikeji.bean.ui

import com.gardavio.fanjikeji.config.AppConfig

data class ServiceChildTabBean(val key: AppConfig.LanguageKey,var title: String="",
                               var selector: Boolean=false,val status: Int,var total:Int=0)
