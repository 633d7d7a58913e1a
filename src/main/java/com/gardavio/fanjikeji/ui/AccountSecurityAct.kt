/*
 * Account security screen that sends the phone and email rows to either a modify page or a bind
 * page, depending on the stored binding state. It also opens the password change page and handles
 * account deletion. onResume reads the cached user info into the view model's phoneIsBind and
 * emailIsBind flags, which the click handlers read later. For deletion, a dialog asks for the
 * password and the view model sends it. logOffAccountResult then reports back, and on success the
 * app logs out, closes every activity and opens the login page.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActAccountSecurityBinding
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.LogOffAccountDialog
import com.gardavio.fanjikeji.vm.AccountSecurityVm

/**
 *<pre>
 *    @Description: 账号安全界面
 *</pre>
 */
class AccountSecurityAct : BaseActivity<AccountSecurityVm, ActAccountSecurityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.flPhone.setOnClickListener {
            // phoneIsBind is refreshed only in onResume, so this choice reflects the state when
            // the screen last resumed.
            if (vm.phoneIsBind) {
                ModifyAccountAct.start(this, ModifyAccountAct.PAGE_TYPE_MODIFY_PHONE)
            } else BindNumberAct.start(this, BindNumberAct.PAGE_TYPE_BIND_PHONE)
        }
        binding.flEmail.setOnClickListener {
            if (vm.emailIsBind) {
                ModifyAccountAct.start(this, ModifyAccountAct.PAGE_TYPE_MODIFY_EMAIL)
            } else BindNumberAct.start(this, BindNumberAct.PAGE_TYPE_BIND_EMAIL)
        }
        binding.tvModifyPwd.setOnClickListener {
            ModifyPwdAct.start(this)
        }
        binding.tvLogOffAccount.setOnClickListener {
            // The dialog's callback passes the entered password to the view model, and the outcome
            // arrives through the observer in createObserver.
            showCustomDialog(LogOffAccountDialog(this) { password ->
                vm.logOffAccount(password)
            })
        }
    }

    override fun loadData() {
    }

    override fun createObserver() {
        vm.logOffAccountResult.observe(this) { resultState ->
            parseState(resultState, {
                ToastUtils.showShort(R.string.toast_logout_successful)
                LoginManager.loginOut()
                // Every open activity is finished before the login page is launched from this
                // context.
                ActivityUtils.finishAllActivities()
                UserLoginAct.start(this, UserLoginAct.PAGE_TYPE_LOGIN)  //跳转到登录界面
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.account_security_title)
        binding.tvPhoneTitle.text = StringUtils.getString(R.string.phone)
        binding.tvEmailTitle.text = StringUtils.getString(R.string.email)
        binding.tvModifyPwd.text = StringUtils.getString(R.string.change_pwd)
        binding.tvLogOffAccount.text = StringUtils.getString(R.string.cancel_account)
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on each resume picks up changes made on the bind or modify pages once the user
        // returns.
        baseInfo()
    }

    /**
     * 根据返回的基本信息显示界面绑定状态
     */
    private fun baseInfo() {
        val userInfoBean = StorageUtils.getUserInfo()
        // With no cached user info, nothing is shown or updated, and both flags keep their
        // previous values.
        userInfoBean?.let {
            // 1.显示手机号绑定状态
            binding.tvPhoneNumber.text =
                if (it.user.phonenumber.isNotEmpty()) it.user.phonenumber else StringUtils.getString(
                    R.string.go_bind
                )
            // An empty phone number counts as unbound, and the same flag drives the text view's
            // selected styling.
            val isPhoneBind = it.user.phonenumber.isNotEmpty() //是否绑定手机号
            binding.tvPhoneNumber.isSelected = isPhoneBind
            vm.phoneIsBind = isPhoneBind

            // 2.显示邮箱号绑定状态
            binding.tvEMail.text =
                if (it.user.email.isNotEmpty()) it.user.email else StringUtils.getString(R.string.go_bind)
            val isEmailBind = it.user.email.isNotEmpty()
            binding.tvEMail.isSelected = isEmailBind
            vm.emailIsBind = isEmailBind
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, AccountSecurityAct::class.java)
                .apply {
                    context.startAct(this)
                }
        }
    }
}
