/*
 * Startup screen that chains several asynchronous steps through appViewModel. loadData either
 * shows the privacy dialog on a first install or asks for the about-us data straight away. The
 * aboutUsDataNotify observer then calls startPage, which sends a package-local broadcast and
 * requests version info. The version result leads either to an update dialog or, with no new
 * version, to MainAct when logged in; in both cases this screen finishes.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.DeviceUtils
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActWelcomeBinding
import com.gardavio.fanjikeji.ext.isLogin
import com.gardavio.fanjikeji.ext.updateAppDialog
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.dialog.PrivacyAgreementDialog
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import kotlin.system.exitProcess

class WelcomeAct : BaseActivity<BaseViewModel, ActWelcomeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        SwitchLanguageUtil.initLanguage {
            appViewModel.languageChange.value = true
        }
    }

    override fun setLanguage() {
    }

    override fun createObserver() {
        appViewModel.aboutUsDataNotify.observe(this) {
            startPage()
        }
        appViewModel.appVersionUpdateNotify.observe(this) {
            // Only the first entry of fireWareInfoData is passed, so the list must hold at least
            // one item; the screen finishes when the dialog's callback runs.
            updateAppDialog(it.fireWareInfoData[0], it.version) {
                finish()
            }
        }
        appViewModel.appNoNewVersionNotify.observe(this) {
            // MainAct starts only inside the isLogin block, but finish() below runs either way.
            isLogin {
                MainAct.start(this)
            }
            finish()
        }
    }

    override fun loadData() {
        if (!StorageUtils.getFirstInstalled()) {
            // The privacy dialog cannot be dismissed by back press or outside touch
            showCustomDialog(PrivacyAgreementDialog(this, {
                WebViewAct.startUserAgreement(this, SwitchLanguageUtil.languageType())
            }, {
                WebViewAct.startPrivacyPolicy(this, SwitchLanguageUtil.languageType())
            }, {
                // Declining the agreement finishes the screen and ends the whole process.
                finish()
                exitProcess(0)
            }, {
                // Accepting saves the device id and then rejoins the same about-us path a
                // returning launch takes.
                StorageUtils.saveDeviceId(DeviceUtils.getUniqueDeviceId())
                appViewModel.getAboutUsData()
            }), dismissOnBackPressed = false, dismissOnTouchOutside = false)
        } else {
            appViewModel.getAboutUsData()
        }
    }

    private fun startPage() {
        // setPackage limits delivery of this broadcast to receivers inside this app's own package.
        sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").apply {
            setPackage(packageName)
        })
        appViewModel.getAppVersionInfo()
    }

    companion object {
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, WelcomeAct::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
                // so this screen becomes its root.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
