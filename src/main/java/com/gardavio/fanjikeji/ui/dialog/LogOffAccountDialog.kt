/*
 * Asks for the login password in a centered dialog before the account is logged off. Confirm hands
 * the trimmed text to inputPwd only when it is non-empty. Cancel just closes the dialog, and
 * inputPwd is not called.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogLogOffAccountBinding

//*******************************************************************************************
//class說明：
//注销确认对话框
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class LogOffAccountDialog constructor(context: Context, private val inputPwd:(String)->Unit) :
    CenterPopupView(context) {
    private lateinit var binding: DialogLogOffAccountBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_log_off_account
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogLogOffAccountBinding.bind(popupImplView)
        binding.apply {
            tvTitle.text = StringUtils.getString(R.string.cancel_account)
            etInputPwd.hint=StringUtils.getString(R.string.input_login_pwd)
            tvTips.text=StringUtils.getString(R.string.log_off_account_tips)
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvDetermine.text = StringUtils.getString(R.string.determine_tx)
            tvDetermine.setOnClickListener {
                // Trimming removes leading and trailing spaces, so a password typed with
                // surrounding spaces is passed without them, and input of only spaces counts as
                // empty.
                val inputStr =etInputPwd.text.toString().trim()
                if(inputStr.isEmpty()){
                    // The toast uses the same string as the field's hint, and the dialog stays
                    // open so the user can type again.
                    ToastUtils.showShort(R.string.input_login_pwd)
                    return@setOnClickListener
                }
                // The dialog starts closing before inputPwd is called, so the callback runs while
                // the popup is already going away.
                dismiss()
                inputPwd(inputStr)
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }
}
