/*
 * Renders the picture grid. A delegate picks each row's layout from its
 * SelectorPictureData.viewType, showing either a picked media thumbnail or the add tile.
 * Thumbnails also show a duration label for videos and an overlay that reflects the upload state.
 */
package com.gardavio.fanjikeji.ui.widget.selector_picture

import android.net.Uri

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ext.loadImage
import com.gardavio.fanjikeji.core.ext.loadImageUri
import com.gardavio.fanjikeji.core.ext.visib
import com.gardavio.fanjikeji.databinding.AdpSelectorPictureBinding
import com.gardavio.fanjikeji.databinding.ViewUploadImgBinding
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_NONE
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOADING
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOAD_ERROR
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOAD_SUCCESSFUL

class SelectorPictureAdp : BaseDelegateMultiAdapter<SelectorPictureData, BaseViewHolder>() {
    companion object {
        /**
         * These values must match what callers put into SelectorPictureData.viewType, since that
         * field alone selects the layout.
         */
        const val ITEM_TYPE_PICTURE = 1
        const val ITEM_TYPE_ADD = 2
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SelectorPictureData>() {
            override fun getItemType(data: List<SelectorPictureData>, position: Int): Int {
                // The type is read from the item itself, so mixing picture and add items in one
                // list needs no extra bookkeeping here.
                return data[position].viewType
            }
        })
        // Each type is registered against its layout in init, before any binding can happen.
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_PICTURE, R.layout.adp_selector_picture)
            ?.addItemType(ITEM_TYPE_ADD, R.layout.view_upload_img)
    }

    override fun convert(holder: BaseViewHolder, item: SelectorPictureData) {
        when (holder.itemViewType) {
            ITEM_TYPE_PICTURE -> {
                val ivBinding = AdpSelectorPictureBinding.bind(holder.itemView)
                val localMedia = item.localMedia
                val absolutePath = localMedia.availablePath
                if (PictureMimeType.isContent(absolutePath) && !localMedia.isCut && !localMedia.isCompressed) {
                    ivBinding.iv.loadImageUri(Uri.parse(absolutePath))
                } else {
                    ivBinding.iv.loadImage(absolutePath)
                }
                // Both helpers set visibility in every branch, so a recycled view never keeps the
                // previous item's duration label or overlay.
                durationUi(ivBinding, item.localMedia)
                updateUiState(ivBinding, item)
            }
            ITEM_TYPE_ADD -> {
                val bind = ViewUploadImgBinding.bind(holder.itemView)
                bind.tx.text = StringUtils.getString(R.string.click_upload)
            }
        }
    }

    /**
     * 视频类型UI变化
     */
    private fun durationUi(ivBinding: AdpSelectorPictureBinding, item: LocalMedia) {
        val tvDuration = ivBinding.tvDuration
        if (PictureMimeType.isHasVideo(item.mimeType)) {
            tvDuration.visib(true)
            tvDuration.text = DateUtils.formatDurationTime(item.duration)
        } else {
            tvDuration.visib(false)
        }
    }

    /**
     * 上传状态UI变化
     */
    private fun updateUiState(ivBinding: AdpSelectorPictureBinding, item: SelectorPictureData) {
        // States 0 and 2 hide the whole overlay. Otherwise the overlay shows, and each child is
        // toggled on its own. For example, uploadStatus 3 shows ivUploadError and hides loading,
        // and an unknown value shows the overlay with both children hidden.
        if (item.uploadStatus == STATE_NONE ||
            item.uploadStatus == STATE_UPLOAD_SUCCESSFUL
        ) {
            ivBinding.rlSmegma.visib(false)
        } else {
            ivBinding.rlSmegma.visib(true)
            ivBinding.ivUploadError.visib(item.uploadStatus == STATE_UPLOAD_ERROR)
            ivBinding.loading.visib(item.uploadStatus == STATE_UPLOADING)
        }
    }
}
