/*
 * Bottom sheet that shares an article as a web page link through the WeChat Open SDK. onCreate
 * creates the API client, registers a handler on WXEntryActivity so that a reported share success
 * reaches shareSuccessful, and wires two buttons. Each button dismisses, checks that WeChat is
 * installed, then calls shareWebToWx with a scene value. shareWebToWx builds the link from
 * articleId, uses the title and content as message text, and uses the launcher icon as thumbnail.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.getCurrentTime
import com.gardavio.fanjikeji.databinding.DialogShareBinding
import com.gardavio.fanjikeji.wxapi.WXEntryActivity

class ShareDialog(
    context: Context,
    private val articleTitle: String,
    private val articleId: Int,
    private val articleContent: String,
    private val shareSuccessful: () -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogShareBinding
    /**
     * Stays null until onCreate runs; while it is null, shareWebToWx sends nothing and
     * checkWxInstalled treats WeChat as not installed.
     */
    private var mApi: IWXAPI? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_share
    override fun onCreate() {
        super.onCreate()
        mApi = WXAPIFactory.createWXAPI(
            context,
            AppConfig.WX_APP_ID
        )
        binding = DialogShareBinding.bind(popupImplView)
        binding.tvTitle.text = StringUtils.getString(R.string.share_to)
        binding.tvWxFriends.text = StringUtils.getString(R.string.wx_friends)
        binding.tvWxMoments.text = StringUtils.getString(R.string.wx_moments)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        // Share results come back through WXEntryActivity rather than from sendReq, so success is
        // reported to the caller through this handler.
        WXEntryActivity.setShareHandler(object : WXEntryActivity.ShareHandler {
            override fun onShareSuccess() {
                shareSuccessful()
            }
        })

        // Scene 0 shares to a chat, scene 1 to moments
        binding.tvWxFriends.setOnClickListener {
            dismiss()
            checkWxInstalled { shareWebToWx(0) }
        }
        binding.tvWxMoments.setOnClickListener {
            dismiss()
            checkWxInstalled { shareWebToWx(1) }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun shareWebToWx(sceneType: Int) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = "http://www.share-host.example/#/share?id=${articleId}"

        val msg = WXMediaMessage(webPage)
        msg.title = articleTitle
        msg.description = articleContent
        msg.thumbData =
            ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(R.mipmap.ic_launcher))


        val req = SendMessageToWX.Req()
        // Appending the current time gives each request its own transaction tag, so a response can
        // be matched to the request that produced it.
        req.transaction = "webpage" + getCurrentTime()
        req.message = msg
        req.scene = sceneType
        mApi?.sendReq(req)
    }

    private fun checkWxInstalled(result: () -> Unit) {
        if (mApi?.isWXAppInstalled == true) {
            result.invoke()
        } else {
            ToastUtils.showShort(R.string.toast_uninstalled_wx)
        }
    }
}
