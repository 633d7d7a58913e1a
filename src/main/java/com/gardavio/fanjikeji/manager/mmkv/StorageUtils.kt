/*
 * Persists app data as key-value entries through MMKVUtils, turning objects and lists into JSON
 * with Gson on save and parsing them back on read. Each parsing getter treats an empty stored
 * string as no data and returns null or an empty list, which is how saveUserInfo(null) clears the
 * user without removing the key. Token, device id and the boolean flag are stored as plain values.
 */
package com.gardavio.fanjikeji.manager.mmkv

import com.blankj.utilcode.util.GsonUtils
import com.gardavio.fanjikeji.bean.result.AboutUsBean
import com.gardavio.fanjikeji.bean.result.UserInfoBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.util.MMKVUtils

/**
 * @Description: 本地数据保存封装，使用MMKV存储数据
 */
object StorageUtils {

    /**
     * 获取通用模块排序
     */
    fun getCommonModuleOrder(): MutableList<AppConfig.LanguageKey> {
        val json = MMKVUtils.getString("common_module_order")
        // An empty string means nothing has been saved, so a fresh empty list is returned instead
        // of parsing.
        if (json.isEmpty()) return mutableListOf()
        // getListType builds the List<LanguageKey> type that Gson needs to rebuild the elements.
        return GsonUtils.fromJson<MutableList<AppConfig.LanguageKey>>(json, GsonUtils.getListType(AppConfig.LanguageKey::class.java))
    }

    /**
     * 保存通用模块
     */
    fun saveCommonModuleOrder(data: List<AppConfig.LanguageKey>): Boolean {
        return MMKVUtils.saveString("common_module_order", GsonUtils.toJson(data))
    }

    /**
     * 保存token
     */
    fun saveToken(value : String) : Boolean {
        return MMKVUtils.saveString("token", value)
    }

    /**
     * 获取Token
     */
    fun getToken() : String {
        return MMKVUtils.getString("token")
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(data: UserInfoBean?) : Boolean {
        if (data == null) {
            // Stores an empty string, which getUserInfo reads back as null, and
            // LoginManager.loginOut relies on this.
            return MMKVUtils.saveString("user_info", "")
        }
        return MMKVUtils.saveString("user_info", GsonUtils.toJson(data))
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() : UserInfoBean? {
        val json = MMKVUtils.getString("user_info")
        if (json.isEmpty()) return null
        return GsonUtils.fromJson<UserInfoBean>(json, UserInfoBean::class.java)
    }

    /**
     * 保存关于我们信息
     */
    fun saveAboutUsInfo(data: AboutUsBean): Boolean {
        return MMKVUtils.saveString("about_us_info", GsonUtils.toJson(data))
    }

    /**
     * 获取关于我们信息
     */
    fun getAboutUsBeanInfo(): AboutUsBean? {
        val json = MMKVUtils.getString("about_us_info")
        if (json.isEmpty()) return null
        return GsonUtils.fromJson<AboutUsBean>(json, AboutUsBean::class.java)
    }

    /**
     * 保存用户隐私协议
     */
    fun saveFirstInstalled(value: Boolean): Boolean {
        // Kept under the user_agreement key; getFirstInstalled reads that same key.
        return MMKVUtils.saveBoolean("user_agreement", value)
    }

    /**
     * 获取用户隐私协议
     */
    fun getFirstInstalled(): Boolean {
        return MMKVUtils.getBoolean("user_agreement")
    }

    /**
     * 保存设备ID
     */
    fun saveDeviceId(deviceId: String): Boolean {
        return MMKVUtils.saveString("device_id", deviceId)
    }

    /**
     * 获取设备ID
     */
    fun getDeviceId(): String {
        return MMKVUtils.getString("device_id")
    }
}
