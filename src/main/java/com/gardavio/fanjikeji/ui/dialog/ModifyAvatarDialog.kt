/*
 * Lets the user choose how to change the avatar in a bottom sheet with album, camera and cancel
 * rows. Each choice closes the sheet and then runs the matching callback. Cancel only closes it,
 * so neither callback runs.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogModifyAvatarBinding

//*******************************************************************************************
//class說明：
//修改头像对话框（相册选择、相机拍摄）
//*******************************************************************************************
@SuppressLint("ViewConstructor")
class ModifyAvatarDialog constructor(
    context: Context,
    private val albumSelection: () -> Unit,
    private val cameraShooting: () -> Unit
) :
    BottomPopupView(context) {
    private lateinit var binding: DialogModifyAvatarBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_modify_avatar
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogModifyAvatarBinding.bind(popupImplView)
        binding.apply {
            tvAlbumSelection.text = StringUtils.getString(R.string.album_selection)
            tvAlbumSelection.setOnClickListener {
                // Closing comes first in both handlers, so whatever the callback opens appears
                // once this sheet is already on its way out.
                dismiss()
                albumSelection()
            }
            tvCameraShooting.text = StringUtils.getString(R.string.camera_shooting)
            tvCameraShooting.setOnClickListener {
                dismiss()
                cameraShooting()
            }
            tvCancel.text = StringUtils.getString(R.string.cancel_tx)
            tvCancel.setOnClickListener { dismiss() }
        }
    }
}
