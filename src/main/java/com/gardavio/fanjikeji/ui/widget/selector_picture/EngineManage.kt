/*
 * Builds the UCrop options used by the picture selector. The crop keeps a fixed aspect with a dark
 * status bar and toolbar, and writes its output into a Sandbox folder under the app's external
 * files directory.
 */
package com.gardavio.fanjikeji.ui.widget.selector_picture

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.gardavio.fanjikeji.R
import com.yalantis.ucrop.UCrop

import java.io.File

fun buildOptions(
    context: Context,
    hideBottomControls: Boolean = true,
    circleCropMode: Boolean = false
): UCrop.Options {
    val options = UCrop.Options()
    //统一样式为底部 和选择器一样
    options.setHideBottomControls(hideBottomControls)
    //禁止自由拉伸
    options.setFreeStyleCropEnabled(false)
    // In circle mode the rectangular frame and grid are hidden, so only the round dimmed layer
    // outlines the crop.
    options.setShowCropFrame(!circleCropMode)
    options.setShowCropGrid(!circleCropMode)
    //圆形
    options.setCircleDimmedLayer(circleCropMode)
    options.setCropOutputPathDir(context.getSandboxPath())
    //滑动裁切框是否有居中效果
    options.isCropDragSmoothToCenter(false)
    //是否禁止裁剪GIF或者WEBP格式的图片
    options.isForbidCropGifWebp(true)
    //是否禁用连续裁剪效果
    options.isForbidSkipMultipleCrop(false)
    //设置最大缩放比例
    options.setMaxScaleMultiplier(100f)
    //状态栏的颜色
    options.setStatusBarColor(Color.parseColor("#393a3e"))
    //底部和顶部 的颜色
    options.setToolbarColor(Color.parseColor("#393a3e"))
    options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
    return options
}

// 获取沙盒根路径
private fun Context.getSandboxPath(): String {
    val externalFilesDir = this.getExternalFilesDir("")
    // The !! throws if getExternalFilesDir returns null, which it can do when shared storage is
    // unavailable.
    val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
    if (!customFile.exists()) {
        customFile.mkdirs()
    }
    // The trailing separator marks the result as a directory path.
    return customFile.absolutePath + File.separator
}
