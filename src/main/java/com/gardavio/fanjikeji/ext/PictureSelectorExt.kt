/*
 * Wraps PictureSelector to take a single image from the gallery or the camera, and to preview
 * existing media. Picked images pass through the crop, compress and sandbox engines before the
 * result arrives. In every entry point, the selector's language follows
 * SwitchLanguageUtil.languageIsEn. The gallery and camera variants forward only the first result
 * item to the caller's lambda. Cancelling only logs, so the caller hears nothing.
 */
package com.gardavio.fanjikeji.ext

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.gardavio.fanjikeji.core.util.GlideEngine
import com.gardavio.fanjikeji.ui.widget.selector_picture.ImageFileCompressEngine
import com.gardavio.fanjikeji.ui.widget.selector_picture.ImageFileCropEngine
import com.gardavio.fanjikeji.ui.widget.selector_picture.MeSandboxFileEngine
import com.gardavio.fanjikeji.ui.widget.selector_picture.buildOptions
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

/**
 * 打开图片选择器，只能单选
 */
inline fun Activity.openGallery(crossinline fileResult: (selectedMedia: LocalMedia) -> Unit) {
    // The function is inline with a crossinline lambda because the lambda is invoked inside the
    // listener object below. crossinline rules out a non-local return from it.
    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        .setLanguage(
            if (SwitchLanguageUtil.languageIsEn()) {
                2
            } else {
                0
            }
        )
        .setSelectionMode(1) // 单选模式
        .setCropEngine(ImageFileCropEngine(buildOptions(this, hideBottomControls = true), 1, 1))
        .setImageEngine(GlideEngine.createGlideEngine())
        .setCompressEngine(ImageFileCompressEngine())
        .setSandboxFileEngine(MeSandboxFileEngine())
        .isMaxSelectEnabledMask(true)
        .isPageStrategy(true)
        .isDisplayCamera(true)
        .isPreviewZoomEffect(true)
        .isPreviewFullScreenMode(true)
        .isPreviewImage(true)
        .isPreviewVideo(true)
        .isAutoVideoPlay(true)
        .isLoopAutoVideoPlay(true)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result skips the callback. Otherwise only element 0 is forwarded, in line
                // with single selection.
                result?.let { fileResult.invoke(it[0]) }
            }

            override fun onCancel() {
                // fileResult is not invoked on cancel, so callers cannot react to it.
                LogUtils.d("PictureSelector Cancel")
            }
        })
}

/**
 * 打开相机选择器 只能拍照
 */
inline fun Activity.openCamera(crossinline fileResult: (selectedMedia: LocalMedia) -> Unit) {
    // The camera variant reuses the gallery's crop, compress and sandbox engines but sets no image
    // engine or selection mode.
    PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
        .setLanguage(
            if (SwitchLanguageUtil.languageIsEn()) {
                2
            } else {
                0
            }
        )
        .setCropEngine(ImageFileCropEngine(buildOptions(this, hideBottomControls = true), 1, 1))
        .setCompressEngine(ImageFileCompressEngine())
        .setSandboxFileEngine(MeSandboxFileEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // As in the gallery variant, a null result skips the callback and only the first
                // item reaches fileResult.
                result?.let { fileResult.invoke(it[0]) }
            }

            override fun onCancel() {
                LogUtils.d("PictureSelector Cancel")
            }
        })
}

/**
 * 处理图片/视频预览
 */
fun Activity.generateHttpLocalMediaPreview(position: Int, data: ArrayList<LocalMedia>) {
    // Delegates to the top-level overload, passing the Activity as the Context.
    generateHttpLocalMediaPreview(this, position, data)
}

/**
 * 处理图片/视频预览
 */
fun generateHttpLocalMediaPreview(context: Context, position: Int, data: ArrayList<LocalMedia>) {
    // Opens the preview at `position` within `data`. Videos are handed to the system player and
    // never start or loop on their own.
    PictureSelector.create(context)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .isUseSystemVideoPlayer(true)
        .isAutoVideoPlay(false)
        .isVideoPauseResumePlay(false)
        .isLoopAutoVideoPlay(false)
        .setLanguage(
            if (SwitchLanguageUtil.languageIsEn()) {
                2
            } else {
                0
            }
        )
        .startActivityPreview(position, false, data)
}
