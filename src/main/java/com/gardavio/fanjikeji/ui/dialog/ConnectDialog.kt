/*
 * Shows a centered popup with a connecting message and one cancel button. The button only
 * dismisses the popup and returns nothing to the caller, and this popup makes no call of its own
 * to stop any connection attempt.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogConnectBinding

class ConnectDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogConnectBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_connect
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogConnectBinding.bind(getPopupImplView())
        with(binding) {
            tvMessage.text = StringUtils.getString(R.string.device_connect_ing)
            tvDisconnectBluetooth.text = StringUtils.getString(R.string.cancel_tx)
            tvDisconnectBluetooth.setOnClickListener {
                dismiss()
            }
        }
    }
}
