/*
 * Nickname editor: it prefills the input with the nickname from StorageUtils and saves through
 * vm.updateUserInfo. The result comes back through a callback, so createObserver and loadData stay
 * empty. A save with an unchanged name closes the screen without sending a request.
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
import com.gardavio.fanjikeji.databinding.ActModifyUserNameBinding
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.vm.UserInfoVm

/**
 * 修改昵称
 */
class ModifyUserNameAct : BaseActivity<UserInfoVm, ActModifyUserNameBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ModifyUserNameAct::class.java)
            context.startAct(intent)
        }
    }

    /**
     * Holds the nickname read in initView. It is compared on save to detect that nothing changed.
     */
    private var storageUserName: String = ""//存储的昵称

    override fun initView(savedInstanceState: Bundle?) {
        // If the stored user info, its user or its nickName is null, this becomes "" and the input
        // starts empty.
        storageUserName = StorageUtils.getUserInfo()?.user?.nickName ?: ""
        binding.etInput.setText(storageUserName)

        binding.ivClear.setOnClickListener {//一键清除输入的昵称
            binding.etInput.text.clear()
        }

        binding.tvSave.setOnClickListener {//保存昵称(修改)
            val userName = binding.etInput.text.toString().trim()
            if (userName.isEmpty()) {
                ToastUtils.showShort(R.string.input_user_name)
                return@setOnClickListener
            }
            // The comparison uses the trimmed input. For example, stored "Tom" and typed " Tom "
            // are equal, so the screen just closes.
            if (storageUserName == userName) {
                finish()
                return@setOnClickListener
            }

            // The callback shows a toast and closes the screen. When it runs is decided inside
            // UserInfoVm.
            vm.updateUserInfo(nickName = userName) {
                ToastUtils.showShort(R.string.toast_modify_successful)
                finish()
            }
        }
    }

    override fun createObserver() {
    }

    override fun loadData() {
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.modify_user_name_title)
        binding.etInput.hint = StringUtils.getString(R.string.input_user_name)

        binding.tvSave.text = StringUtils.getString(R.string.save)
    }

}
