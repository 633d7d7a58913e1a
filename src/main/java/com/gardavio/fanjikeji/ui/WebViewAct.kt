/*
 * Shows one web page in an embedded WebView under a title bar, reading both from the launching
 * bundle under the keys "url" and "title". The companion helpers build the page address for each
 * case (user agreement, privacy policy, about page, any given address, or a file preview) and
 * launch this activity through startAct with exactly those two extras. When the activity is
 * destroyed, it tears down the WebView and re-applies the app language, mapped to Chinese or else
 * English.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActWebBinding
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import java.util.Locale

class WebViewAct : BaseActivity<BaseViewModel, ActWebBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.run {
            // A missing "url" extra loads an empty string rather than skipping the load; nothing
            // happens at all when the bundle itself is null.
            binding.webView.loadUrl(getString("url") ?: "")
            binding.titleBar.tvTitle.text = getString("title")
        }
    }

    override fun createObserver() {
    }

    override fun loadData() {
    }

    override fun setLanguage() {
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy().
        binding.webView.destroy()
        // Any stored language other than Chinese is re-applied as English, so a value such as "fr"
        // resets the app to English.
        val currLanguage =
            if (SwitchLanguageUtil.getLocalLanguage() == Locale.CHINESE.language) Locale.CHINESE else Locale.ENGLISH
        SwitchLanguageUtil.setAppLanguage(Utils.getApp(), currLanguage)
        super.onDestroy()
    }

    companion object {

        /**
         * The caller's languageType goes into the langType query parameter unchanged, for example
         * 2 gives "?langType=2".
         */
        fun startUserAgreement(context: Context, languageType: Int) {
            val url = "http://portal.example/agreement?langType=$languageType"
            context.startAct<WebViewAct>(
                "url" to url,
                "title" to StringUtils.getString(R.string.user_agreement_title)
            )
        }

        fun startPrivacyPolicy(context: Context, languageType: Int) {
            val url = "http://portal.example/privacy?langType=$languageType"
            context.startAct<WebViewAct>(
                "url" to url,
                "title" to StringUtils.getString(R.string.privacy_policy_title)
            )
        }

        fun startAboutUs(context: Context) {
            // Only a languageType() of exactly 2 selects the /en/ page; every other value opens
            // the default page.
            val url =
                if (SwitchLanguageUtil.languageType() == 2) "http://company.example/en/#/about" else "http://company.example/#/about"
            context.startAct<WebViewAct>(
                "url" to url,
                "title" to StringUtils.getString(R.string.about_us_title)
            )
        }

        fun start(context: Context, url: String?, title: String) {
            // A null url returns silently, without starting any activity.
            if (url == null) return
            context.startAct<WebViewAct>(
                "url" to url,
                "title" to title
            )
        }

        fun startPreviewFile(context: Context, url: String, fileName: String) {
            // The file is shown in the embedded Google Docs viewer, with the target url appended
            // in encoded form.
            val googleFilePreviewUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
            context.startAct<WebViewAct>(
                "url" to googleFilePreviewUrl,
                "title" to fileName
            )
        }
    }
}
