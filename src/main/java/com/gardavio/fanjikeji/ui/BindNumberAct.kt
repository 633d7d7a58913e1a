/*
 * Lets the user bind either a phone number or an email to the account, depending on a page type
 * passed in the launch intent. initView reads the type into the view model, shows the matching
 * input row and wires the country-code picker and both buttons. Both buttons go through
 * getAccount, which validates the input before passing the account string on. A successful
 * send-code result seen in createObserver starts a countdown on the send button; confirming checks
 * the code, calls the matching bind method and closes the screen on success.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActBindNumberBinding
import com.gardavio.fanjikeji.ext.appendPrefix
import com.gardavio.fanjikeji.ext.smsCountdown
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.SelectorCountryCodeDialog
import com.gardavio.fanjikeji.vm.BindNumberVm

/**
 * 绑定管理
 */
class BindNumberAct : BaseActivity<BindNumberVm, ActBindNumberBinding>() {

    companion object {
        //页面类型(1- 绑定手机 2- 绑定邮箱)
        const val PAGE_TYPE_BIND_PHONE = 1
        const val PAGE_TYPE_BIND_EMAIL = 2

        fun start(context: Context, pageType: Int) {
            val pairs: Array<Pair<String, Int>> = arrayOf(
                "pageType" to pageType
            )
            val intent = Intent(context, BindNumberAct::class.java).apply {
                // The page type travels under the key "pageType", the same key initView reads
                // back.
                putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            }
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fallback applies only when there is no bundle; a bundle without the key yields 0,
        // which matches neither constant, so the page behaves as the email page.
        vm.pageType = bundle?.getInt("pageType") ?: vm.pageType
        if (ifBindPhonePage()) {
            binding.llInputPhone.visib(true)
        } else {
            binding.llInputEmail.visib(true)
        }
        binding.tvSelectCountryCode.setOnClickListener {
            // The index returned by the dialog is applied to data, so data must be in the same
            // order as the names shown.
            appViewModel.getCountryCode { data, nameData ->
                showCustomDialog(
                    this,
                    SelectorCountryCodeDialog(this, binding.tvSelectCountryCode.text.toString(), nameData) {
                        vm.countryCode = data[it].code
                        // setLanguage rebuilds the same label from vm.countryCode, so the view
                        // model holds the selected value.
                        binding.tvSelectCountryCode.text = vm.countryCode.appendPrefix()
                    }
                )
            }
        }
        //获取验证码
        binding.tvObtainCheckCode.setOnClickListener {
            getAccount {
                // The phone/email flag tells the view model which kind of account the code is sent
                // to.
                vm.getCheckCode(ifBindPhonePage(), it)
            }
        }
        //确定
        binding.tvDetermine.setOnClickListener {
            getAccount {
                bindAccount(it)
            }
        }
    }

    override fun createObserver() {
        vm.sendCheckCodeResult.observe(this) {
            // Only a success without data starts the countdown, so the button stays usable after a
            // failed send.
            parseState(it, onSuccessNoData = {
                binding.tvObtainCheckCode.smsCountdown(lifecycleScope)
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(
            if (ifBindPhonePage()) R.string.bind_phone_title else R.string.bind_email_title
        )
        // Labels for both rows are set on every call, even though only one row is visible.
        binding.tvEmailTitle.text = StringUtils.getString(R.string.email)
        binding.etInputEmail.hint = StringUtils.getString(R.string.input_email)

        binding.tvPhoneTitle.text = StringUtils.getString(R.string.phone)
        binding.etInputPhone.hint = StringUtils.getString(R.string.input_phone)

        binding.tvCheckCode.text = StringUtils.getString(R.string.check_code)
        binding.etInputCheckCode.hint = StringUtils.getString(R.string.input_check_code)
        binding.tvObtainCheckCode.text = StringUtils.getString(R.string.get_check_code)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        binding.tvSelectCountryCode.text = vm.countryCode.appendPrefix()
    }

    /**
     * Nothing is loaded up front; every request starts from a button press.
     */
    override fun loadData() {

    }

    fun ifBindPhonePage(): Boolean {
        // Any value other than 1 is treated as the email page.
        return vm.pageType == PAGE_TYPE_BIND_PHONE
    }

    /**
     * 验证账号
     */
    private fun getAccount(accountFun: (String) -> Unit) {
        // Both branches are trimmed, so surrounding spaces never reach validation or the request.
        val account =
            if (ifBindPhonePage()) binding.etInputPhone.text.toString().trim() else binding.etInputEmail.text.toString()
                .trim()
        if (account.isEmpty()) {
            if (ifBindPhonePage()) ToastUtils.showShort(R.string.input_phone) else ToastUtils.showShort(R.string.input_email)
            return
        }
        // Phone numbers are only checked for being non-empty; only emails get a format check.
        if (!ifBindPhonePage()) {
            //校验邮箱格式
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.showShort(R.string.toast_email_format_error)
                return
            }
        }
        // Reached only once the account has passed every check above.
        accountFun.invoke(account)
    }

    /**
     * 确定
     */
    fun bindAccount(account: String) {
        // The code is only checked for being non-empty; its correctness is left to the bind
        // request.
        val checkCode = binding.etInputCheckCode.text.toString().trim()
        if (checkCode.isEmpty()) {
            ToastUtils.showShort(R.string.input_check_code)
            return
        }
        if (ifBindPhonePage()) {
            vm.bindPhone(account, checkCode) {
                ToastUtils.showShort(R.string.toast_bind_phone_successful)
                // The screen closes only from the success callback, so a failed bind leaves the
                // inputs in place for another try.
                finish()
            }
        } else {
            vm.bindEmail(account, checkCode) {
                ToastUtils.showShort(R.string.toast_bind_email_successful)
                finish()
            }
        }
    }

}
