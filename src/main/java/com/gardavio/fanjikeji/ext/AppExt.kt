/*
 * Provides Activity and adapter extensions that run actions only when logged in, add a plus sign
 * to strings, drive the app-update flow and route home-module clicks. The update flow uses two
 * dialogs in order. updateAppDialog shows a tips dialog, and its confirm action builds a download
 * URL from path and opens downLoadAppDialog. That dialog's completion callback checks install
 * permission, logs the user out and launches the installer for the downloaded file. clickItem
 * sends community and tool clicks to tabs 1 and 2, and six service keys to tab 3 together with
 * their key.
 */
package com.gardavio.fanjikeji.ext

import android.app.Activity
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.HomeCommonModulesAdp
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.config.AppConfig.LanguageKey
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.ui.UserLoginAct
import com.gardavio.fanjikeji.ui.dialog.AppVersionUpdateTipsDialog
import com.gardavio.fanjikeji.ui.dialog.UpdateAppVersionDialog
import com.gardavio.fanjikeji.util.PermissionCheck

/**
 * 该页面是否需要登录
 * @receiver Activity
 * @param block Function0<Unit> 如果已登录则执行，否则跳转到登录界面
 */
fun Activity.isLogin(block:()->Unit){
    // When logged out, block is dropped rather than deferred, and only the login page is opened.
    if (LoginManager.isLogin()){
        block()
    }else{
        UserLoginAct.start(this, UserLoginAct.PAGE_TYPE_LOGIN)
    }
}

fun String.appendPrefix(): String {
    // For example, "86" becomes "+86".
    return "+$this"
}

fun Activity.updateAppDialog(
    path: String,
    version: Int,
    cancel: () -> Unit = {}
) {
    showCustomDialog(
        AppVersionUpdateTipsDialog(
            this,
            {
                val url = AppConfig.host("http://www.update-server.example:9991") + "/${path}"
                // This runs only on the tips dialog's confirm action; cancel goes straight to the
                // caller's cancel, which does nothing by default.
                downLoadAppDialog(url, version)
            },
            cancel
        )
    )
}

fun Activity.downLoadAppDialog(downloadPath: String, version: Int) {
    showCustomDialog(
        UpdateAppVersionDialog(this, downloadPath, version,{localFilePath ->
            PermissionCheck.checkInstallAppPermission(this, StringUtils.getString(R.string.permission_fun_name_update_app)) {
                // Logout happens only after install permission is granted, and before the
                // installer intent starts.
                LoginManager.loginOut()
                val installAppIntent = IntentUtils.getInstallAppIntent(localFilePath)
                this.startActivity(installAppIntent)
            }
        })
    )
}

fun HomeCommonModulesAdp.clickItem(
    switchTab: (Int) -> Unit = {},
    switchServiceTab: (Int, LanguageKey) -> Unit
) {
    this.setOnItemClickListener { adapter, view, position ->
        val modulesItem = getItem(position)
        when (modulesItem.key) {
            LanguageKey.COMMON_MODULES_COMMUNITY -> switchTab(1)
            LanguageKey.COMMON_MODULES_TOOL -> switchTab(2)
            LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_ONE_CLICK_REPAIR)
            LanguageKey.COMMON_MODULES_DISPATCH_ORDER ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_DISPATCH_ORDER)
            LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_TECHNICAL_SUPPORT)
            LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_QUALITY_FEEDBACK)
            LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_CUSTOMER_PROTOTYPE_REVIEW)
            LanguageKey.COMMON_MODULES_PROBLEM_RECORD ->
                switchServiceTab(3, LanguageKey.COMMON_MODULES_PROBLEM_RECORD)
            else -> Unit
        }
    }
}
