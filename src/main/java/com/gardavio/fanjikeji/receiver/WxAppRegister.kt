/*
 * Broadcast receiver that registers the app with WeChat under AppConfig.WX_APP_ID whenever its
 * broadcast arrives.
 */
package com.gardavio.fanjikeji.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.gardavio.fanjikeji.config.AppConfig

/**
 *<pre>
 *    @Description: 注册wx广播 收到广播时向微信注册 app
 *</pre>
 */
class WxAppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A fresh API instance is created for each broadcast with no app id; the id is passed to
        // registerApp instead.
        WXAPIFactory.createWXAPI(context, null, false)
            .registerApp(AppConfig.WX_APP_ID)   //registerApp() 方法得到的返回值表示方法调用是否成功
    }
}
