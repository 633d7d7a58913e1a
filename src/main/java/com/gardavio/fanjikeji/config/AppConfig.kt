/*
 * Central settings for the app: the id and key names for the MMKV store, H5 page URLs that end in
 * an open langType query for a language value to be appended, a countdown length, a default page
 * size and language keys. host returns the fanji.server system property when it is set, otherwise
 * its argument. APP_DOWNLOAD_PATH is computed once, when the object is first initialised, from
 * App.CONTEXT, so that context must be set before host or APP_DOWNLOAD_PATH is first used. Const
 * values are inlined and do not start this initialisation.
 */
package com.gardavio.fanjikeji.config

import android.os.Environment
import com.gardavio.fanjikeji.App

/**
 * 应用配置
 */
object AppConfig {

    /**
     * MMKV的id
     */
    const val MMKV_WITH_ID = "FanJi"

    /**
     * 微信开发者平台申请的appId
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * 用户服务协议h5地址
     */
    const val AGREEMENT_URL = "http://app.example/agreement?langType="

    /**
     * 隐私政策h5地址
     */
    const val PRIVACY_POLICY_URL = "http://app.example/privacy?langType="

    /**
     * 关于我们的h5地址
     */
    const val ABOUT_US_URL = "http://app.example/company?langType="

    /**
     * 服务器地址: the system property fanji.server (e.g. http://127.0.0.1:8080) points every backend host at one
     * server; without it the host given is used
     */
    fun host(default: String): String = System.getProperty("fanji.server") ?: default

    /**
     * 验证码倒计时
     */
    const val YZM_COUNTDOWN = 300

    /**
     * 请求第一页默认每页请求多少条
     */
    const val REQUEST_PAGE_SIZE = 10

    /**
     * 应用下载目录，外部存储不可用时为null
     */
    val APP_DOWNLOAD_PATH: String? =
        App.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath

    /**
     * Key names sit in a companion object, so callers write AppConfig.MMKVKey.TOKEN with no
     * instance. A new key must not reuse an existing string, or both names read and write one
     * stored value.
     */
    interface MMKVKey {
        companion object {
            /**
             * 设备id
             */
            const val DEVICE_ID = "device_id"

            /**
             * token
             */
            const val TOKEN = "token"

            /**
             * 关于我们信息
             */
            const val ABOUT_US_INFO = "about_us_info"

            /**
             * 用户信息
             */
            const val USER_INFO = "user_info"

            /**
             * 用户协议
             */
            const val USER_AGREEMENT = "user_agreement"

            /**
             * 常用模块排序
             */
            const val COMMON_MODULE_ORDER = "common_module_order"

        }
    }

    /**
     * Entries are grouped by screen. Ordinals follow declaration order, so inserting an entry
     * shifts the ordinal of every later one.
     */
    enum class LanguageKey {

        // TabLayout
        TAB_HOME,
        TAB_COMMUNITY,
        TAB_TOOL,
        TAB_SERVICE,
        TAB_MINE,

        // 首页-常用模块
        COMMON_MODULES_COMMUNITY,
        COMMON_MODULES_TOOL,
        COMMON_MODULES_ONE_CLICK_REPAIR,

        COMMON_MODULES_DISPATCH_ORDER,

        COMMON_MODULES_TECHNICAL_SUPPORT,
        COMMON_MODULES_QUALITY_FEEDBACK,
        COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW,
        COMMON_MODULES_PROBLEM_RECORD,

        // 首页-Tab
        HOME_TAB_PLATFORM_PRODUCTS,
        HOME_TAB_COMMUNITY_INTERACTION,

        // 服务-常用模块
        SERVICE_MODULES_UNPROCESSED,
        SERVICE_MODULES_PROCESSED,

        // 服务-订单状态
        SERVICE_MODULES_TO_BE_ASSIGNED,
        SERVICE_MODULES_PROCESSING,
        SERVICE_MODULES_COMPLETED,

        NOTING,
    }
}
