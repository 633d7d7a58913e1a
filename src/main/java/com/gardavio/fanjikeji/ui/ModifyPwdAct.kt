/*
 * Password-change screen: tapping the confirm button checks the three password fields in order
 * and, only if every check passes, hands the original and new passwords to vm.modifyPwd. The
 * outcome does not come back from that call; it arrives on vm.modifyPwdResult, which
 * createObserver watches and unpacks with parseState. On success the screen shows a toast and
 * closes, and on error it shows the server's errorMsg. All titles, hints and the button text are
 * filled from string resources in setLanguage.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActModifyPwdBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.vm.ModifyPwdVm

/**
 * 修改密码
 */
class ModifyPwdAct : BaseActivity<ModifyPwdVm, ActModifyPwdBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ModifyPwdAct::class.java)
            context.startAct(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each check shows its own toast and returns on the first failure, so at most one message
        // appears per tap. For example, original "abc", new "x1" and again "x2" pass the empty
        // checks but stop at the mismatch, and no request is sent. Because of trim, input made
        // only of spaces counts as empty.
        binding.tvDetermine.setOnClickListener {//点击确定按钮
            val originalPwd = binding.etInputOriginalPwd.text.toString().trim()
            if (originalPwd.isEmpty()) {
                ToastUtils.showShort(R.string.input_original_pwd)
                return@setOnClickListener
            }

            val newPwd = binding.etInputNewPwd.text.toString().trim()
            val newPwdAgain = binding.etInputNewPwdAgain.text.toString().trim()
            if (newPwd.isEmpty() || newPwdAgain.isEmpty()) {
                ToastUtils.showShort(R.string.input_new_pwd)
                return@setOnClickListener
            }
            if (newPwd != newPwdAgain) {
                ToastUtils.showShort(R.string.toast_two_pwd_input_inconsistent)
                return@setOnClickListener
            }

            // The format rule lives in vm.pwdCheck. Its failure text, pwd_input_error1, is also
            // the fixed hint shown in tvErrorPwdTips by setLanguage.
            if (!vm.pwdCheck(newPwd)) {//判断修改的密码格式正确吗
                ToastUtils.showShort(R.string.pwd_input_error1)
                return@setOnClickListener
            }

            // This call returns nothing to the screen; the result is delivered through
            // modifyPwdResult.
            vm.modifyPwd(originalPwd, newPwd)
        }
    }

    override fun createObserver() {
        // The observer is tied to this activity's lifecycle. onSuccess calls finish, so a
        // successful change closes the screen.
        vm.modifyPwdResult.observe(this) {
            parseState(it, onSuccess = {
                ToastUtils.showShort(R.string.toast_modify_successful)
                finish()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun loadData() {

    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.modify_pwd_title)
        binding.tvOriginalPwdTitle.text = StringUtils.getString(R.string.original_pwd)
        binding.etInputOriginalPwd.hint = StringUtils.getString(R.string.input_original_pwd)

        binding.tvNewPwdTitle.text = StringUtils.getString(R.string.set_new_pwd)
        binding.etInputNewPwd.hint = StringUtils.getString(R.string.input_new_pwd)

        binding.tvAgainNewPwdTitle.text = StringUtils.getString(R.string.confirm_pwd)
        binding.etInputNewPwdAgain.hint = StringUtils.getString(R.string.input_new_pwd_again)

        binding.tvErrorPwdTips.text = StringUtils.getString(R.string.pwd_input_error1)

        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
    }

}
