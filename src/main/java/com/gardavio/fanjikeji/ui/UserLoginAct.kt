/*
 * Login, registration and password recovery share one screen, whose layout and submit action
 * follow a page type passed as an intent extra. A radio group picks phone or email and stores the
 * choice in the view model's phoneChecked flag, which decides which inputs are shown and read.
 * Button taps go through getAccount and, for register and recovery, pwdCheckCodeCheck, and the
 * view model is called only once those checks pass. Results return through LiveData observed in
 * createObserver, which shows toasts, starts code countdowns, stores user info or closes the
 * screen.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActUserLoginBinding
import com.gardavio.fanjikeji.ext.appendPrefix
import com.gardavio.fanjikeji.ext.smsCountdown
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.SelectorCountryCodeDialog
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.vm.UserLoginVm

class UserLoginAct : BaseActivity<UserLoginVm, ActUserLoginBinding>() {

    companion object {

        /**
         * Opens this screen in the given mode; the value travels under the "pageType" key that
         * initView reads back.
         */
        fun start(context: Context, pageType: Int) {
            context.startAct<UserLoginAct>(
                "pageType" to pageType
            )
        }

        /**
         * Page modes kept in pageType; they pick the layout set-up and the branch the submit
         * button takes.
         */
        const val PAGE_TYPE_LOGIN = 1
        const val PAGE_TYPE_REGISTER = 2
        const val PAGE_TYPE_FORGET_PWD = 3

    }

    /**
     * Defaults to login until initView reads the extra; later taps on the submit button branch on
     * this value.
     */
    private var pageType = PAGE_TYPE_LOGIN

    override fun initView(savedInstanceState: Bundle?) {
        // With no bundle at all, the screen falls back to login mode.
        pageType = bundle?.getInt("pageType") ?: PAGE_TYPE_LOGIN
        // Each layout helper only shows and relabels the views its mode needs.
        when (pageType) {
            PAGE_TYPE_LOGIN -> loginUiType()
            PAGE_TYPE_REGISTER -> registerUiType()
            PAGE_TYPE_FORGET_PWD -> forgetPwd()
        }

        binding.apply {

            val act = this@UserLoginAct

            // Builds one sentence in which the two document names are tappable spans in the same
            // link color, each opening a web page in the current app language.
            SpanUtils.with(tvReadAndAgree)
                .append(StringUtils.getString(R.string.read_and_agree))
                .append(StringUtils.getString(R.string.user_agreement))
                .setClickSpan(Color.parseColor("#20C084"), false) {
                    WebViewAct.startUserAgreement(this@UserLoginAct, SwitchLanguageUtil.languageType())
                }
                .append(StringUtils.getString(R.string.and))
                .append(StringUtils.getString(R.string.privacy_statement))
                .setClickSpan(Color.parseColor("#20C084"), false) {
                    WebViewAct.startPrivacyPolicy(this@UserLoginAct, SwitchLanguageUtil.languageType())
                }
                .create()

            // Switching between phone and email flips phoneChecked, swaps the visible account
            // field and wipes typed input so a value from one mode is not sent in the other.
            rg.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                if (checkedId == R.id.rbStatusLeft) {
                    vm.phoneChecked = true
                } else if (checkedId == R.id.rbStatusRight) {
                    vm.phoneChecked = false
                }
                llInputPhone.visib(vm.phoneChecked)
                etInputEmail.visib(!vm.phoneChecked)
                // Login uses a password, not a code, so the check code rows are only toggled in
                // register and recovery modes.
                if (pageType != PAGE_TYPE_LOGIN) {
                    llInputPhoneCheckCode.visib(vm.phoneChecked)
                    llInputEmailCheckCode.visib(!vm.phoneChecked)
                }
                clearAllInput()
            }

            tvSelectCountryCode.setOnClickListener {
                // The position picked in the dialog is used to index data, so it relies on the
                // dialog listing entries in the same order as data; the current label is passed so
                // the dialog can show the present selection.
                appViewModel.getCountryCode { data, nameData ->
                    act.showCustomDialog(
                        SelectorCountryCodeDialog(act, tvSelectCountryCode.text.toString(), nameData) { clickPosition ->
                            vm.countryCode = data[clickPosition].code
                            // The label is rebuilt from the stored code, matching what setLanguage
                            // shows.
                            tvSelectCountryCode.text = vm.countryCode.appendPrefix()
                        }
                    )
                }
            }

            // Both code buttons validate the account first; the boolean tells the view model
            // whether it is a phone number (true) or an email (false).
            tvObtainPhoneCheckCode.setOnClickListener {
                getAccount {
                    vm.getCheckCode(true, it)
                }
            }

            tvObtainEmailCheckCode.setOnClickListener {
                getAccount {
                    vm.getCheckCode(false, it)
                }
            }

            // Both links open a new instance of this same screen in another mode on top of the
            // current one.
            tvForgotPwd.setOnClickListener {
                start(act, PAGE_TYPE_FORGET_PWD)
            }

            llGotoRegister.setOnClickListener {
                start(act, PAGE_TYPE_REGISTER)
            }

            // Toggles the agreement flag that login and register require, and swaps the checkbox
            // icon to match.
            ivCheck.setOnClickListener {
                vm.agree = !vm.agree

                ivCheck.setImageResource(
                    if (vm.agree) R.drawable.agree_ic else R.drawable.unagree_ic
                )
            }

            // The account is validated once here, then handed to the action for the current mode.
            tvBtnStatus.setOnClickListener {
                getAccount { account ->
                    when (pageType) {
                        PAGE_TYPE_LOGIN -> {
                            loginOpera(account)
                        }
                        PAGE_TYPE_REGISTER -> {
                            registerOpera(account)
                        }
                        PAGE_TYPE_FORGET_PWD -> {
                            retrievePassword(account)
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        vm.apply {

            // On success a countdown starts on the button that matches phoneChecked when the
            // result arrives, not when the request was sent.
            sendCheckCodeResult.observe(this@UserLoginAct) { resultState ->

                parseState(resultState, {
                    ToastUtils.showShort(R.string.toast_yzm_send_successful)
                    if (vm.phoneChecked) {
                        binding.tvObtainPhoneCheckCode.smsCountdown(lifecycleScope)
                    } else {
                        binding.tvObtainEmailCheckCode.smsCountdown(lifecycleScope)
                    }
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }

            // A successful registration closes this screen, returning to whichever screen opened
            // it.
            registerResult.observe(this@UserLoginAct) { resultState ->

                parseState(resultState, {
                    ToastUtils.showShort(R.string.toast_register_successful)
                    finish()
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }

            // Password recovery also closes the screen on success, so the user is back at the
            // login screen they came from.
            retrievePasswordResult.observe(this@UserLoginAct) { resultState ->

                parseState(resultState, {
                    ToastUtils.showShort(R.string.toast_pwd_find_successful)
                    finish()
                }, {
                    ToastUtils.showShort(it.errorMsg)
                })
            }

            // Only a successful save of the user info opens the main screen and closes this one;
            // the loading dialog is dismissed however the request ends.
            userInfoResult.observe(
                this@UserLoginAct
            ) { resultState ->

                // 对请求后得到的结果进行统一处理
                parseState(
                    resultState = resultState,
                    onSuccess = { userInfoBean ->
                        if (StorageUtils.saveUserInfo(userInfoBean)) {
                            MainAct.start(this@UserLoginAct)
                            finish()
                        }
                    },
                    onError = {
                        ToastUtils.showShort(it.errorMsg)
                    },
                    onCompletion = {
                        dismissLoadingExt()
                    }
                )
            }
        }
    }

    override fun loadData() {

    }

    /**
     * Fills every label and hint from string resources, so a language change is shown when this
     * runs; the country code label is rebuilt from the view model.
     */
    override fun setLanguage() {
        binding.apply {
            tvHello.text =
                "${StringUtils.getString(R.string.hello)}\n${StringUtils.getString(R.string.app_name)}"
            etInputPhone.hint =
                StringUtils.getString(R.string.input_phone)
            etInputEmail.hint =
                StringUtils.getString(R.string.input_email)
            etInputPhoneCheckCode.hint =
                StringUtils.getString(R.string.input_check_code)
            tvObtainPhoneCheckCode.text =
                StringUtils.getString(R.string.get_check_code)
            etInputEmailCheckCode.hint =
                StringUtils.getString(R.string.input_check_code)
            tvObtainEmailCheckCode.text =
                StringUtils.getString(R.string.get_check_code)
            etInputPwd.hint =
                StringUtils.getString(R.string.input_pwd)
            tvForgotPwd.text =
                StringUtils.getString(R.string.forgot_pwd)
            etAgainInputPwd.hint =
                StringUtils.getString(R.string.input_again_pwd)
            etInputNickName.hint =
                StringUtils.getString(R.string.input_user_name)
            tvHoAccountTitle.text =
                StringUtils.getString(R.string.no_account)
            tvGoRegisterTitle.text =
                StringUtils.getString(R.string.go_register)
            tvSelectCountryCode.text =
                vm.countryCode.appendPrefix()
        }
    }

    /**
     * Checks run in order, agreement then empty password then format, and the first failure shows
     * a toast and stops.
     */
    private fun loginOpera(account: String) {
        binding.apply {
            if (!vm.agree) {
                // The toast repeats the agreement sentence itself as the prompt.
                ToastUtils.showShort(tvReadAndAgree.text.toString())
                return
            }
            val pwd = etInputPwd.text.toString().trim()
            if (pwd.isEmpty()) {
                ToastUtils.showShort(R.string.input_pwd)
                return
            }
            // The format rule lives in vm.pwdCheck; the same rule is applied in pwdCheckCodeCheck.
            if (!vm.pwdCheck(pwd)) {
                ToastUtils.showShort(R.string.pwd_input_error1)
                return
            }
            vm.login(account, pwd)
        }
    }

    private fun registerOpera(account: String) {
        // Code and password checks run first, so their errors appear before an agreement or
        // nickname error.
        pwdCheckCodeCheck { checkCode, pwd ->

            if (!vm.agree) {
                ToastUtils.showShort(binding.tvReadAndAgree.text.toString())
                return@pwdCheckCodeCheck
            }
            val nickName = binding.etInputNickName.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastUtils.showShort(R.string.input_user_name)
                return@pwdCheckCodeCheck
            }
            // The nickname is trimmed, so a name of only spaces counts as empty and is rejected
            // above.
            vm.register(account, checkCode, pwd, nickName)
        }
    }

    /**
     * Recovery needs no agreement tick; the call is picked by phoneChecked so the account is sent
     * as a phone number or an email.
     */
    private fun retrievePassword(account: String) {
        pwdCheckCodeCheck { checkCode, pwd ->
            if (vm.phoneChecked) {
                vm.retrievePasswordPhone(account, checkCode, pwd)
            } else {
                vm.retrievePasswordEmail(account, checkCode, pwd)
            }
        }
    }

    /**
     * Reads the visible account field, trimmed, and only calls accountFun when it passes. A phone
     * number is only checked for being non-empty, while an email must also pass
     * RegexUtils.isEmail; for example, "a@b" with email chosen shows the format toast.
     */
    private fun getAccount(accountFun: (String) -> Unit) {
        val account = if (vm.phoneChecked) binding.etInputPhone.text.toString().trim() else binding.etInputEmail.text.toString().trim()

        if (account.isEmpty()) {
            if (vm.phoneChecked) ToastUtils.showShort(R.string.input_phone) else ToastUtils.showShort(R.string.input_email)
            return
        }
        if (!vm.phoneChecked && !RegexUtils.isEmail(account)) {
            ToastUtils.showShort(R.string.toast_email_format_error)
            return
        }
        accountFun(account)
    }

    /**
     * Returns the trimmed code from whichever code field matches phoneChecked.
     */
    private fun getCheckCode(): String {
        val checkCode = if (vm.phoneChecked) {
            binding.etInputPhoneCheckCode.text.toString().trim()
        } else {
            binding.etInputEmailCheckCode.text.toString().trim()
        }
        return checkCode
    }

    /**
     * Runs the shared checks for register and recovery and passes the code and the first password
     * to checkSuccess only if all pass.
     */
    private fun pwdCheckCodeCheck(checkSuccess: (String, String) -> Unit) {
        binding.apply {
            val checkCode = getCheckCode()
            val pwd = etInputPwd.text.toString().trim()
            val pwdAgain = etAgainInputPwd.text.toString().trim()

            if (checkCode.isEmpty()) {
                ToastUtils.showShort(R.string.input_check_code)
                return
            }
            // Both password fields must be filled before they are compared.
            if (pwd.isEmpty() || pwdAgain.isEmpty()) {
                ToastUtils.showShort(R.string.input_pwd)
                return
            }

            // Compared after trimming, so "abc " and "abc" match, while "abc" and "abd" show the
            // mismatch toast.
            if (pwd != pwdAgain) {
                ToastUtils.showShort(R.string.toast_two_pwd_input_inconsistent)
                return
            }
            if (!vm.pwdCheck(pwd)) {
                ToastUtils.showShort(R.string.pwd_input_error1)
                return
            }
            checkSuccess(checkCode, pwd)
        }
    }

    /**
     * Login mode shows the password field, the forgot password link, the register link and the
     * agreement row.
     */
    private fun loginUiType() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.login_title)
            rbStatusLeft.text = StringUtils.getString(R.string.phone_login)
            rbStatusRight.text = StringUtils.getString(R.string.email_login)

            etInputPwd.visib(true)
            tvForgotPwd.visib(true)
            tvBtnStatus.text = StringUtils.getString(R.string.login)
            llGotoRegister.visib(true)
            llAgreement.visib(true)
        }
    }

    /**
     * Register mode adds the code row for the current account type, the repeat password and
     * nickname fields, and the agreement row.
     */
    private fun registerUiType() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.register_title)
            rbStatusLeft.text = StringUtils.getString(R.string.phone_register)
            rbStatusRight.text = StringUtils.getString(R.string.email_register)

            etInputPwd.visib(true)
            llInputPhoneCheckCode.visib(vm.phoneChecked)
            llInputEmailCheckCode.visib(!vm.phoneChecked)
            etAgainInputPwd.visib(true)
            etInputNickName.visib(true)
            tvBtnStatus.text = StringUtils.getString(R.string.register)
            llAgreement.visib(true)
        }
    }

    /**
     * Recovery mode shows the code row and both password fields but no agreement row, matching
     * retrievePassword, which does not check agreement.
     */
    private fun forgetPwd() {
        binding.apply {
            titleBar.tvTitle.text = StringUtils.getString(R.string.forgot_password_title)
            rbStatusLeft.text = StringUtils.getString(R.string.phone_find)
            rbStatusRight.text = StringUtils.getString(R.string.email_find)

            llInputPhoneCheckCode.visib(vm.phoneChecked)
            llInputEmailCheckCode.visib(!vm.phoneChecked)
            etInputPwd.visib(true)
            etAgainInputPwd.visib(true)
            tvBtnStatus.text = StringUtils.getString(R.string.determine_tx)
        }
    }

    /**
     * Empties the phone, email and both password fields on an account type switch.
     */
    private fun clearAllInput() {
        binding.apply {
            etInputPhone.text.clear()
            etInputEmail.text?.clear()
            etInputPwd.text?.clear()
            etAgainInputPwd.text?.clear()
        }
    }

}
