/*
 * Application class that saves the application context in a static slot and configures third-party
 * libraries at startup. Anything that reads App.CONTEXT or uses MMKV has to run after onCreate.
 */
package com.gardavio.fanjikeji

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.gardavio.fanjikeji.core.BaseApp
import me.jessyan.autosize.AutoSizeConfig
import kotlin.properties.Delegates

class App : BaseApp() {
    companion object {
        /**
         * Delegates.notNull throws if this is read before onCreate assigns it.
         */
        var CONTEXT: Context by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
        initSdk()

    }

    /**
     * 第三方 SDK 初始化
     */
    private fun initSdk() {
        MMKV.initialize(this)
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
        val config = AutoSizeConfig.getInstance()
        config.isBaseOnWidth = true
        config.isExcludeFontScale = true
        config.isVertical = true
    }
}
