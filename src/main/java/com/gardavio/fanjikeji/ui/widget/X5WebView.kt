package com.gardavio.fanjikeji.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web page view of WebViewAct: a WebView that opens links in itself.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }
}
