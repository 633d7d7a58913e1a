/*
 * Lets the signed-in user replace their avatar and opens a separate screen for editing the name.
 * Tapping the avatar first checks media read permission, then offers gallery or camera, and both
 * routes lead to handleMediaFile. That method uploads the file through the view model and keeps
 * the returned URL. Save sends either that URL or the stored avatar to updateUserInfo. onResume
 * redraws from stored user info, so changes made on the name screen show up on return.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.showLoadingExt
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActUserInfoBinding
import com.gardavio.fanjikeji.ext.openCamera
import com.gardavio.fanjikeji.ext.openGallery
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.util.PermissionCheck
import com.gardavio.fanjikeji.vm.UserInfoVm
import com.gardavio.fanjikeji.ui.dialog.ModifyAvatarDialog
import java.io.File

class UserInfoAct : BaseActivity<UserInfoVm, ActUserInfoBinding>() {

    companion object {
        fun start(context: Context) {
            context.startAct<UserInfoAct>()
        }
    }

    /**
     * Holds the URL from the last successful upload. If nothing was uploaded it stays empty, and
     * Save keeps the stored avatar.
     */
    private var userNewAvatarUrl = ""

    override fun createObserver() { }

    override fun loadData() { }

    override fun initView(savedInstanceState: Bundle?) {
        // The choice dialog opens only after the permission check runs its callback.
        binding.flAvatar.setOnClickListener {
            PermissionCheck.checkMediaReadPermission(this, StringUtils.getString(R.string.permission_fun_name_modify_profile_picture)) {
                showCustomDialog(
                    ModifyAvatarDialog(context = this@UserInfoAct,
                    albumSelection = {
                        openGallery {
                            handleMediaFile(it)
                        }
                    }, cameraShooting = {
                        openCamera {
                            handleMediaFile(it)
                        }
                    }))
            }
        }
        binding.flUserName.setOnClickListener {
            ModifyUserNameAct.start(this)
        }
        binding.tvSave.setOnClickListener {
            // The avatar sent falls back in order: a URL from this session's upload, then the
            // stored avatar, then "". For example, with no upload and a stored avatar of "a.png",
            // "a.png" is sent.
            vm.updateUserInfo(userNewAvatarUrl.ifEmpty { StorageUtils.getUserInfo()?.user?.avatar ?: "" }) {
                ToastUtils.showShort(R.string.toast_modify_successful)
                // The screen closes only when updateUserInfo invokes this callback.
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen. If no user info is stored, the views keep what
        // they already show.
        StorageUtils.getUserInfo()?.let {
            // This replaces any preview of a new upload with the stored avatar, while
            // userNewAvatarUrl still holds the uploaded URL that Save will send.
            binding.ivAvatar.loadImage(it.user.avatar)
            binding.tvName.text = it.user.nickName
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.user_info_title)
        binding.tvAvatarTitle.text = StringUtils.getString(R.string.head_sculpture)
        binding.tvUserNameTitle.text = StringUtils.getString(R.string.user_name)
        binding.tvSave.text = StringUtils.getString(R.string.save)
    }

    private fun handleMediaFile(localMedia: LocalMedia) {
        // 处理图片文件
        val filePath = localMedia.availablePath
        // uploadStart and uploadFinish wrap the loading dialog. On error the toast shows, and the
        // earlier URL, if any, is kept.
        vm.uploadSingleFile(file = File(filePath),
            uploadStart = {
                showLoadingExt(StringUtils.getString(R.string.uploading))
            }, success = {
                userNewAvatarUrl = it.url
                binding.ivAvatar.loadImage(it.url)
            }, error = {
                ToastUtils.showShort(it.errorMsg)
            }, uploadFinish = {
                dismissLoadingExt()
            })
    }
}
