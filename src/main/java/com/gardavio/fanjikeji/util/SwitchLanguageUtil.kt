/*
 * Keeps the app's chosen language in MMKV under one key and applies it to the app's resources.
 * initLanguage takes the saved code, or the system language when none is saved, maps Chinese to
 * Locale.CHINESE and anything else to English, then hands off to changeLanguage. That step updates
 * resources only when the locale differs, saves the code and runs the callback, and languageIsEn
 * and the helpers after it read only the saved code.
 */
package com.gardavio.fanjikeji.util

import android.content.Context
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.gardavio.fanjikeji.core.util.MMKVUtils
import java.util.Locale

object SwitchLanguageUtil {
    private const val SP_LANGUAGE = "sp_language"

    fun initLanguage(changeLanguage: () -> Unit) {
        var language = getLocalLanguage()
        if (language.isEmpty()) {
            language = LanguageUtils.getSystemLanguage().language
        }
        val newLocale = when (language) {
            Locale.CHINESE.language -> {
                Locale.CHINESE
            }
            else -> {
                Locale.ENGLISH
            }
        }
        changeLanguage(newLocale, changeLanguage)
    }

    fun changeLanguage(newLocale: Locale, changeLanguage: () -> Unit) {
        if (newLocale != LanguageUtils.getAppContextLanguage()) {
            setAppLanguage(Utils.getApp(), newLocale)
        }
        // Saving and the callback happen even when the locale was already in use.
        MMKVUtils.saveString(SP_LANGUAGE, newLocale.language)
        changeLanguage()
    }

    fun setAppLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun getLocalLanguage(): String {
        return MMKVUtils.getString(SP_LANGUAGE)
    }
    /**
     * @return 是否是选中英文
     */
    fun languageIsEn():Boolean{
        // Any saved code other than Chinese counts as English.
        return getLocalLanguage() !=Locale.CHINESE.language
    }

    /**
    HTTP header
     return en-US zh-CN
     */
    fun languageHeaderValue():String{
        return if(languageIsEn()){
            "en-US"
        }else{
            "zh-CN"
        }
    }
    /**
     * 2 stands for English and 1 for Chinese.
     */
    fun languageType():Int{
        return  if(languageIsEn()){
            2
        }else{
            1
        }
    }
}
