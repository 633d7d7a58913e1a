/*
 * Settings screen that lets the user call support, check for updates, clear the cache, open
 * feedback, the agreement and privacy pages, and log out. Click handlers are wired in initView,
 * stored and computed values are shown in loadData, and labels are filled from string resources in
 * setLanguage. createObserver listens to the app-wide update notification and writes appNewVersion
 * and appNewDownLoadPath. The version-check click reads those two fields later, so what it does
 * depends on whether a notification has arrived.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSettingBinding
import com.gardavio.fanjikeji.ext.updateAppDialog
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.dialog.BeCurrentTipsDialog
import com.gardavio.fanjikeji.util.CacheDataManager
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

/**
 * 设置界面
 */
class SettingAct : BaseActivity<BaseViewModel, ActSettingBinding>() {

    /**
     * Version number from the latest update notification; it stays 0 until the observer fires and
     * is only passed on to updateAppDialog.
     */
    private var appNewVersion = 0

    /**
     * An empty path means no update has been reported yet; the version-check click uses this to
     * choose which dialog to show.
     */
    private var appNewDownLoadPath = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            flPhone.setOnClickListener {
                // Nothing happens when no about-us info is stored, so there is no number to dial.
                StorageUtils.getAboutUsBeanInfo()?.let {
                    PhoneUtils.dial(it.phone)
                }
            }

            flVersionCheck.setOnClickListener {
                // For example, once the observer has stored a path, a click opens the update
                // dialog with that path and version; before that, it shows the tips dialog with
                // the new_version_tips text.
                if (appNewDownLoadPath.isNotEmpty()) {
                    updateAppDialog(appNewDownLoadPath, appNewVersion)
                } else {
                    showCustomDialog(
                        BeCurrentTipsDialog(
                            context = this@SettingAct,
                            tips = StringUtils.getString(R.string.new_version_tips)
                        )
                    )
                }
            }

            //清除缓存
            flClearCache.setOnClickListener {
                // The callback receives the cache size text after clearing, so the size label is
                // refreshed in place without reloading the screen.
                CacheDataManager.clearAllCache(getContext()) {
                    //缓存清理成功
                    ToastUtils.showShort(R.string.toast_cache_cleaning_successful)
                    tvCacheSize.text = it
                }
            }

            tvFeedback.setOnClickListener {
                FeedbackAct.start(this@SettingAct)
            }

            tvLoginOut.setOnClickListener {
                // Login state is cleared first, then every open activity is finished, and only
                // then is the login page started in login mode.
                LoginManager.loginOut()
                ActivityUtils.finishAllActivities()
                UserLoginAct.start(this@SettingAct, UserLoginAct.PAGE_TYPE_LOGIN)
            }

            //用户协议
            tvUserAgreement.setOnClickListener {
                // The current language type is passed so the agreement page matches the language
                // chosen in the app.
                WebViewAct.startUserAgreement(this@SettingAct, SwitchLanguageUtil.languageType())
            }

            //隐私条款
            tvPrivacyPolicy.setOnClickListener {
                // The privacy page is opened with the same language type as the agreement page.
                WebViewAct.startPrivacyPolicy(this@SettingAct, SwitchLanguageUtil.languageType())
            }
        }
    }

    override fun createObserver() {
        // Fires for each update notification; the latest one overwrites both stored fields.
        appViewModel.appVersionUpdateNotify.observe(this) { appVersion ->
            binding.run {
                appNewVersion = appVersion.version
                // The first entry of fireWareInfoData is used as the download
                // path. Once it is set, the version-check click opens the update dialog instead of
                // the tips dialog.
                appNewDownLoadPath = appVersion.fireWareInfoData[0]
                // Replaces the "V" + version name text set in loadData with a fixed label.
                tvVersion.text = "有新版本"
            }
        }
    }

    override fun loadData() {
        binding.run {
            // The hotline label stays unchanged when no about-us info is stored.
            StorageUtils.getAboutUsBeanInfo()?.let {
                //客服电话
                tvPhone.text = it.phone
            }

            //获取总的缓存大小
            CacheDataManager.getTotalCacheSize(this@SettingAct) {
                // The size is delivered through a callback, so the label is filled once the total
                // has been computed.
                tvCacheSize.text = it
            }

            val versionName = AppUtils.getAppVersionName()
            // For example, version name 1.2.0 is shown as V1.2.0.
            tvVersion.text = "V${versionName}"
        }
    }


    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.setting_title)
            //备案号
            val recordNumber = StringUtils.getString(R.string.record_number)
            // record_number is a format string; the fixed registration text is inserted into its
            // placeholder.
            tvRecordNumber.text = recordNumber.format("苏ICP备17058216号-5A")

            tvPhoneTitle.text = StringUtils.getString(R.string.customer_service_hotline)
            tvVersionTitle.text = StringUtils.getString(R.string.version_check)
            tvCacheSizeTitle.text = StringUtils.getString(R.string.clear_cache)
            tvUserAgreement.text = StringUtils.getString(R.string.set_user_agreement)
            tvPrivacyPolicy.text = StringUtils.getString(R.string.set_privacy_policy)
            tvFeedback.text = StringUtils.getString(R.string.feedback)
            tvLoginOut.text = StringUtils.getString(R.string.login_out)
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen without extras.
            context.startAct<SettingAct>()
        }
    }
}
