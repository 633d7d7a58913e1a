/*
 * Passes WeChat's answer to a share back to the app, but only when the share succeeded. The share
 * dialog stores a ShareHandler in the companion. WeChat then starts this activity, and
 * handleIntent routes the response to onResp. The activity shows nothing and finishes after each
 * intent.
 */
package com.gardavio.fanjikeji.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gardavio.fanjikeji.config.AppConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat calls back here after a share; a successful share is handed to the ShareHandler the share dialog set.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, false)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * The handler is taken and cleared before the result is checked. It therefore fires at most
     * once, and a cancelled or failed share also drops it.
     */
    override fun onResp(resp: BaseResp?) {
        val handler = shareHandler
        shareHandler = null
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) handler?.onShareSuccess()
    }

    interface ShareHandler {
        fun onShareSuccess()
    }

    companion object {
        private var shareHandler: ShareHandler? = null

        fun setShareHandler(handler: ShareHandler) {
            shareHandler = handler
        }
    }
}
