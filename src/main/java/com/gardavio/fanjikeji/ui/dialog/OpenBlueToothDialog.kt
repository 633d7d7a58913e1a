/*
 * Asks the user to turn Bluetooth on in a centered dialog with one confirm button. Confirm starts
 * the system's Bluetooth enable request and closes the dialog. There is no cancel handler, so this
 * code closes the dialog only through confirm.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogOpenBlueToothBinding

//*******************************************************************************************
//class說明：
//请开启蓝牙对话框
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class OpenBlueToothDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogOpenBlueToothBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_blue_tooth
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogOpenBlueToothBinding.bind(popupImplView)
        binding.apply {
            tvContent.text = StringUtils.getString(R.string.open_bletool_tips)
            tvConfirm.text = StringUtils.getString(R.string.determine_tx)
            tvConfirm.setOnClickListener {
                // BluetoothAdapter.ACTION_REQUEST_ENABLE makes the system show its own prompt.
                // Because it is started with startActivity and not for a result, this dialog never
                // learns whether Bluetooth was actually turned on.
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                ContextCompat.startActivity(context, enableBtIntent, Bundle())
                // The dialog closes right after the request is sent, without waiting for the
                // system prompt to be answered.
                dismiss()
            }
        }
    }
}
