/*
 * Screen where the signed-in user changes their phone number or email, picked by an Int "pageType"
 * extra that start() packs and initView reads back into vm.pageType. That value decides which
 * input rows are shown, which title is used, and whether the confirm button runs the phone or the
 * email path. loadData copies the current account from StorageUtils into vm.originalAccount, which
 * getCheckCode later sends when requesting a code for the old account. Both submit paths check
 * fields in order, stop at the first one that fails, and finish the screen only from the view
 * model's success callback. loadData and setLanguage branch on vm.pageType, so they rely on
 * initView having set it first.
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
import com.gardavio.fanjikeji.databinding.ActModifyAccountBinding
import com.gardavio.fanjikeji.ext.appendPrefix
import com.gardavio.fanjikeji.ext.smsCountdown
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.ui.dialog.SelectorCountryCodeDialog
import com.gardavio.fanjikeji.vm.ModifyAccountVm

/**
 * @description 修改手机号码/邮箱
 */
class ModifyAccountAct : BaseActivity<ModifyAccountVm, ActModifyAccountBinding>() {


    /**
     * The "pageType" extra takes these values, but ifModifyPhonePage only tests for 1, so any
     * other value, 2 included, shows the email page.
     */
    companion object {
        //修改手机号
        const val PAGE_TYPE_MODIFY_PHONE = 1

        //修改邮箱
        const val PAGE_TYPE_MODIFY_EMAIL = 2

        /**
         * The extra key "pageType" must match the key initView reads, or the page falls back to
         * the view model's existing value.
         */
        fun start(context: Context, pageType: Int) {
            val pairs = arrayOf(Pair("pageType", pageType))
            val intent = Intent(context, ModifyAccountAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            onDebouncingClick { context.startActivity(intent) }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // When a bundle exists, its extra replaces vm.pageType; for example, start(ctx, 2) gives
        // the email page.
        vm.pageType = if (bundle != null) bundle?.getInt("pageType")!! else vm.pageType
        // Only the rows for the chosen mode are made visible here; the other pair keeps whatever
        // visibility the layout gives it.
        if (ifModifyPhonePage()) {
            //修改手机号
            binding.llInputPhone.visib(true)
            binding.llInputNewPhone.visib(true)
        } else {
            //修改邮箱
            binding.llInputEmail.visib(true)
            binding.llInputNewEmail.visib(true)
        }

        // The codes are fetched on each tap; pos indexes data, so data must be in the same order
        // as the nameData the dialog lists.
        binding.tvSelectCountryCode.setOnClickListener {
            appViewModel.getCountryCode { data, nameData ->
                showCustomDialog(
                    SelectorCountryCodeDialog(
                        this,
                        binding.tvSelectCountryCode.text.toString(),
                        nameData
                    ) { pos: Int ->
                        vm.countryCode = data[pos].code
                        binding.tvSelectCountryCode.text = vm.countryCode.appendPrefix()
                    }
                )
            }
        }

        binding.tvDetermine.setOnClickListener {
            if (ifModifyPhonePage()) modifyPhone() else modifyEmail()
        }

        binding.tvObtainCheckCode.setOnClickListener {
            getCheckCode()
        }
        binding.tvObtainNewCheckCode.setOnClickListener {
            getNewCheckCode()
        }
    }

    /**
     * The account shown in the read-only field is the same string that later goes to
     * vm.getCheckCode as the original account.
     */
    override fun loadData() {
        binding.apply {
            if (ifModifyPhonePage()) {
                //修改手机号
                tvInputPhone.text = StorageUtils.getUserInfo()?.user?.phonenumber
                vm.originalAccount = tvInputPhone.text.toString()
            } else {
                //修改邮箱
                tvInputEmail.text = StorageUtils.getUserInfo()?.user?.email
                vm.originalAccount = tvInputEmail.text.toString()
            }
        }
    }

    /**
     * Labels for both modes are set whatever rows are visible, so switching mode needs no extra
     * text work here.
     */
    override fun setLanguage() {
        binding.apply {
            titleBar.tvTitle.text = if (ifModifyPhonePage()) {
                //修改手机号
                StringUtils.getString(R.string.modify_phone_title)
            } else {
                //修改邮箱
                StringUtils.getString(R.string.modify_email_title)
            }
            tvOriginalEmailTitle.text = StringUtils.getString(R.string.original_email)
            tvOriginalPhoneTitle.text = StringUtils.getString(R.string.original_phone)
            tvCheckCode.text = StringUtils.getString(R.string.check_code)
            etInputCheckCode.hint = StringUtils.getString(R.string.input_check_code)
            tvObtainCheckCode.text = StringUtils.getString(R.string.get_check_code)

            tvNewEmailTitle.text = StringUtils.getString(R.string.new_email)
            etInputNewEmail.hint = StringUtils.getString(R.string.input_new_email)
            tvNewPhoneTitle.text = StringUtils.getString(R.string.new_phone)
            etInputNewPhone.hint = StringUtils.getString(R.string.input_new_phone)
            tvNewCheckCode.text = StringUtils.getString(R.string.check_code)
            etInputNewCheckCode.hint = StringUtils.getString(R.string.input_check_code)
            tvObtainNewCheckCode.text = StringUtils.getString(R.string.get_check_code)

            tvDetermine.text = StringUtils.getString(R.string.determine_tx)

            tvSelectCountryCode.text = vm.countryCode.appendPrefix()
        }
    }

    private fun ifModifyPhonePage() = vm.pageType == PAGE_TYPE_MODIFY_PHONE


    /**
     * 修改手机号码
     */
    private fun modifyPhone() {
        // Phone checks run as old code, new phone, then new code; unlike the email path, the phone
        // number gets no format check.
        binding.apply {
            val oldCheckCode = etInputCheckCode.text.toString().trim()
            if (oldCheckCode.isEmpty()) {
                ToastUtils.showShort(R.string.input_check_code)
                return
            }
            val newPhone = etInputNewPhone.text.toString().trim()
            if (newPhone.isEmpty()) {
                ToastUtils.showShort(R.string.input_new_phone)
                return
            }
            val newCheckCode = etInputNewCheckCode.text.toString().trim()
            if (newCheckCode.isEmpty()) {
                ToastUtils.showShort(R.string.input_check_code)
                return
            }

            // The stored profile prefix wins over the dialog's vm.countryCode, so the picker only
            // matters when the profile has no prefix.
            val countryCode = StorageUtils.getUserInfo()?.user?.prefix ?: vm.countryCode

            // The toast and finish() run only in the success callback, so a failed change leaves
            // the screen and its inputs in place.
            vm.changePhone(oldCheckCode, countryCode, newPhone, newCheckCode) {
                ToastUtils.showShort(R.string.toast_modify_phone_successful)
                finish()
            }
        }
    }

    private fun modifyEmail() {
        binding.apply {
            val oldCheckCode = etInputCheckCode.text.toString().trim()
            if (oldCheckCode.isEmpty()) {
                ToastUtils.showShort(R.string.input_check_code)
                return
            }
            val newEmail = etInputNewEmail.text.toString().trim()
            if (newEmail.isEmpty()) {
                ToastUtils.showShort(R.string.input_new_email)
                return
            }
            // The format check comes after the empty check, so a blank field gets the "input"
            // toast; "abc" gets the format-error toast.
            if (!RegexUtils.isEmail(newEmail)) {
                ToastUtils.showShort(R.string.toast_new_email_format_error)
                return
            }
            val newCheckCode = etInputNewCheckCode.text.toString().trim()
            if (newCheckCode.isEmpty()) {
                ToastUtils.showShort(R.string.input_check_code)
                return
            }

            vm.changeEmail(oldCheckCode, newEmail, newCheckCode) {
                ToastUtils.showShort(R.string.toast_modify_email_successful)
                finish()
            }
        }
    }

    /**
     * 获取原账号验证码
     */
    private fun getCheckCode() {

        // vm.getCheckCode receives the Boolean result, true for phone, rather than the Int page
        // type.
        val pageType = ifModifyPhonePage()
        val source = vm.originalAccount
        val countryCode = StorageUtils.getUserInfo()?.user?.prefix ?: vm.countryCode

        // The countdown on the button starts only in the success callback and is tied to
        // lifecycleScope.
        vm.getCheckCode(pageType, source, countryCode) {
            binding.tvObtainCheckCode.smsCountdown(lifecycleScope)
        }
    }

    /**
     * 获取新账号验证码
     */
    private fun getNewCheckCode() {
        // The new account is sent as typed, trimmed, with no empty or format check before the
        // request.
        binding.apply {
            val source = if (ifModifyPhonePage()) {
                etInputNewPhone.text.toString().trim()
            } else {
                etInputNewEmail.text.toString().trim()
            }
            // Unlike the original-account request, no country code is passed here.
            vm.getCheckCode(ifModifyPhonePage(), source) {
                // Each code button runs its own countdown, so requesting the new code leaves the
                // old-code button untouched.
                binding.tvObtainNewCheckCode.smsCountdown(lifecycleScope)
            }
        }
    }

    /**
     * Results reach this screen through the callbacks passed to the view model, so nothing is
     * observed here.
     */
    override fun createObserver() {
    }
}
