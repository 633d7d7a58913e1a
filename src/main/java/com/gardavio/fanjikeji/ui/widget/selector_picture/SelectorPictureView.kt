/*
 * A LinearLayout that shows chosen pictures and videos in a three-column grid with a trailing add
 * tile, opens the PictureSelector gallery or preview on tap, and uploads pending items through a
 * view model. XML attributes set the gallery options in init, and onFinishInflate binds the
 * RecyclerView and the click handlers. The adapter's data list is the only store of selected media
 * and upload state. Gallery results go through setSelectorData, which keeps the existing entry for
 * a path already shown. uploadFile starts uploads, updateAdpState records each outcome, and
 * updateRequestFinishCheck hands the collected URLs to the caller once nothing is left pending or
 * uploading.
 */
package com.gardavio.fanjikeji.ui.widget.selector_picture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.util.GlideEngine
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.databinding.ViewSelectorPictureBinding
import com.gardavio.fanjikeji.util.PermissionCheck
import com.gardavio.fanjikeji.util.SwitchLanguageUtil
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureAdp.Companion.ITEM_TYPE_ADD
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureAdp.Companion.ITEM_TYPE_PICTURE
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_NONE
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOADING
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOAD_ERROR
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureData.Companion.STATE_UPLOAD_SUCCESSFUL
import java.io.File

/**
 * Needs an AttributeSet, so it is meant to be inflated from XML, where the styleable attributes
 * below configure the gallery.
 */
class SelectorPictureView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    // 默认加载图片和视频
    private var chooseMode = SelectMimeType.ofAll()

    // 选择模式
    private var selectorMode: Int = SelectModeConfig.MULTIPLE

    // 最大选择数量
    private var maxSelector = 9

    // 图片和视频同时选择中的视频最大选择数量
    private var maxVideoSelector = 0

    /**
     * When true, openGallery passes an ImageFileCropEngine built from hideBottomControls and the
     * aspect ratios; otherwise the crop engine is null.
     */
    private var cropStatus = false

    // 裁剪 隐藏底部控制栏
    private var hideBottomControls = true

    // 裁剪宽
    private var aspectRatioX = -1

    // 裁剪高
    private var aspectRatioY = -1

    /**
     * When true, the grid has no item animator and a delete rebuilds the whole list instead of
     * removing one row.
     */
    private var disableAnimator = false

    private var binding: ViewSelectorPictureBinding

    /**
     * Its data list holds picture entries first and at most one add tile, which is always appended
     * at the end.
     */
    private var selectorPictureAdp: SelectorPictureAdp

    init {
        binding = ViewSelectorPictureBinding.inflate(LayoutInflater.from(context), this, true)

        // Only attributes present in the XML are visited by index, so absent ones keep the field
        // defaults; out-of-range enum values also keep the current setting, e.g. choose_mode 4
        // leaves ofAll.
        context.obtainStyledAttributes(attributeSet, R.styleable.SelectorPictureView).run {
            val indexCount = indexCount
            for (i in 0 until indexCount) {
                val attr = getIndex(i)
                if (attr == R.styleable.SelectorPictureView_choose_mode) {
                    val value = getInt(attr, 1)
                    chooseMode =
                        when (value) {
                            1 -> SelectMimeType.ofAll()
                            2 -> SelectMimeType.ofImage()
                            3 -> SelectMimeType.ofVideo()
                            else -> chooseMode
                        }
                } else if (attr == R.styleable.SelectorPictureView_selector_mode) {
                    val value = getInt(attr, 1)
                    selectorMode =
                        when (value) {
                            1 -> SelectModeConfig.MULTIPLE
                            2 -> SelectModeConfig.SINGLE
                            else -> selectorMode
                        }
                } else if (attr == R.styleable.SelectorPictureView_max_selector) {
                    maxSelector = getInt(attr, maxSelector)
                } else if (attr == R.styleable.SelectorPictureView_max_video_selector) {
                    maxVideoSelector = getInt(attr, maxVideoSelector)
                } else if (attr == R.styleable.SelectorPictureView_crop_status) {
                    cropStatus = getBoolean(attr, cropStatus)
                } else if (attr == R.styleable.SelectorPictureView_hide_bottom_controls) {
                    hideBottomControls = getBoolean(attr, hideBottomControls)
                } else if (attr == R.styleable.SelectorPictureView_crop_aspect_ratio_x) {
                    aspectRatioX = getInt(attr, aspectRatioX)
                } else if (attr == R.styleable.SelectorPictureView_crop_aspect_ratio_y) {
                    aspectRatioY = getInt(attr, aspectRatioX)
                } else if (attr == R.styleable.SelectorPictureView_disable_animator) {
                    disableAnimator = getBoolean(attr, disableAnimator)
                }
            }
            // The TypedArray must be recycled once all values are read.
            recycle()
        }

        // Created here but attached to the RecyclerView only in onFinishInflate, after the layout
        // exists.
        selectorPictureAdp = SelectorPictureAdp()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.run {
            if (disableAnimator) {
                rvSelector.itemAnimator = null
            }

            // The spacing uses 3 columns to match the span count of the layout manager below;
            // change both together.
            rvSelector.addItemSpacing(
                spanCount = 3,
                spacing = 10f,
                includeEdge = false,
            )
            rvSelector.init(
                NonSlidingGridLayoutManager(context, 3),
                selectorPictureAdp,
            )

            // Starts with zero pictures, so ifAddSelectorBtn leaves the add tile as the only entry
            // whenever maxSelector is above 0.
            setSelectorData(arrayListOf())
            selectorPictureAdp.setOnItemClickListener { adapter, view, position ->
                getSelectedMediaList()
                val adpItem = selectorPictureAdp.getItem(position)
                when (adpItem.viewType) {
                    ITEM_TYPE_PICTURE -> {
                        // The adapter position also serves as the index into getSelectedMediaList,
                        // which holds because the add tile always sits after every picture.
                        openPreview(position)
                    }

                    ITEM_TYPE_ADD -> {
                        // The gallery opens only from the callback, i.e. once the media read
                        // permission check lets it through.
                        PermissionCheck.checkMediaReadPermission(
                            context,
                            StringUtils.getString(R.string.permission_fun_name_upload_picture),
                        ) {
                            openGallery()
                        }
                    }
                }
            }

            selectorPictureAdp.addChildClickViewIds(R.id.ivDelete)
            selectorPictureAdp.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivDelete) {
                    // Without an animator the entry is dropped from the backing list without a
                    // notify, then the list is rebuilt; setSelectorData reuses the remaining
                    // entries, so their upload state survives.
                    if (disableAnimator) {
                        selectorPictureAdp.data.removeAt(position)
                        setSelectorData(getSelectedMediaList())
                    } else {
                        // With an animator the row is removed with a notify and the add tile is
                        // re-added if needed, e.g. maxSelector 9 with 9 pictures and no tile:
                        // deleting one leaves 8, so the tile is appended.
                        selectorPictureAdp.removeAt(position)
                        ifAddSelectorBtn(selectorPictureAdp.data)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list in the order of data, reusing any existing picture entry whose
     * availablePath matches so uploadStatus and fileWebUrl carry over; entries whose path is
     * absent from data are dropped. Every matching existing entry is added, so two old entries
     * with one path both stay for a single incoming item.
     */
    private fun setSelectorData(data: ArrayList<LocalMedia>) {
        val selectorDatum = ArrayList<SelectorPictureData>()
        data.forEach { localMedia ->
            var isNewMedia = true
            selectorPictureAdp.data.forEach { selectorPictureData ->
                if (selectorPictureData.viewType == ITEM_TYPE_PICTURE &&
                    selectorPictureData.localMedia.availablePath == localMedia.availablePath
                ) {
                    isNewMedia = false
                    selectorDatum.add(
                        element = selectorPictureData,
                    )
                }
            }
            if (isNewMedia) {
                selectorDatum.add(
                    element =
                        SelectorPictureData(
                            viewType = ITEM_TYPE_PICTURE,
                            localMedia = localMedia,
                        ),
                )
            }
        }

        // Replaces the whole list, which also removes the add tile until the next line re-adds it.
        selectorPictureAdp.setList(selectorDatum)

        // 添加选择按钮
        ifAddSelectorBtn(selectorPictureAdp.data)
    }

    /**
     * Appends the shared add tile only while the entry count, the tile included, is below
     * maxSelector, so with maxSelector 9 a list of 9 pictures gets no tile.
     */
    private fun ifAddSelectorBtn(data: List<SelectorPictureData>) {
        if (data.size < maxSelector) {
            if (!data.contains(selectorBtnData)) {
                selectorPictureAdp.addData(selectorBtnData)
            }
        }
    }

    /**
     * Passes the current pictures as the preselected data, and a result replaces the whole list
     * through setSelectorData. Mixed video-and-image selection is on only when maxVideoSelector is
     * nonzero and chooseMode is ofAll.
     */
    internal fun openGallery() {
        PictureSelector
            .create(context)
            .openGallery(chooseMode)
            .setSelectionMode(selectorMode)
            .setMaxSelectNum(maxSelector)
            .setMaxVideoSelectNum(maxVideoSelector)
            .setCropEngine(
                if (cropStatus) {
                    ImageFileCropEngine(
                        buildOptions(
                            context = context,
                            hideBottomControls = hideBottomControls,
                        ),
                        aspectRatioX,
                        aspectRatioY,
                    )
                } else {
                    null
                },
            ).isWithSelectVideoImage(
                (maxVideoSelector != 0 && chooseMode == SelectMimeType.ofAll()),
            ).setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isMaxSelectEnabledMask(true)
            .isPageStrategy(true)
            .isDisplayCamera(true)
            .isPreviewZoomEffect(true)
            .isPreviewFullScreenMode(true)
            .isPreviewImage(true)
            .setLanguage(
                if (SwitchLanguageUtil.languageIsEn()) {
                    2
                } else {
                    0
                },
            ).isPreviewVideo(true)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .setSelectedData(getSelectedMediaList())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result leaves the current list as it is.
                    result?.run {
                        setSelectorData(this)
                    }
                }

                // Cancelling only logs; the shown media stay unchanged.
                override fun onCancel() {
                    LogUtils.d("PictureSelector Cancel")
                }
            })
    }

    /**
     * position is used as an index into getSelectedMediaList, which skips the add tile, so it must
     * be a picture position.
     */
    private fun openPreview(position: Int) {
        PictureSelector
            .create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isUseSystemVideoPlayer(false)
            .isAutoVideoPlay(true)
            .isVideoPauseResumePlay(true)
            .isLoopAutoVideoPlay(true)
            .setLanguage(
                if (SwitchLanguageUtil.languageIsEn()) {
                    2
                } else {
                    0
                },
            ).startActivityPreview(
                position,
                false,
                getSelectedMediaList(),
            )
    }

    /**
     * Builds a new list of the picture entries' media in adapter order, leaving out the add tile.
     */
    private fun getSelectedMediaList(): ArrayList<LocalMedia> {
        val localMedias = ArrayList<LocalMedia>()
        selectorPictureAdp.data.forEach {
            if (it.viewType == ITEM_TYPE_PICTURE) {
                localMedias.add(it.localMedia)
            }
        }
        return localMedias
    }

    fun mediaListIsEmpty(): Boolean = getSelectedMediaList().isEmpty()

    /**
     * Uploads only entries in STATE_NONE or STATE_UPLOAD_ERROR, so failed files are retried on the
     * next call and successful ones are not sent again. fileWebUrlsResult fires from the
     * uploadFinish of whichever upload leaves none pending or uploading. Example: three pictures,
     * one already successful and two new; the first finish sees the other still uploading, and the
     * second delivers the URLs.
     */
    fun uploadFile(
        vm: BaseViewModel,
        fileWebUrlsResult: (List<String>) -> Unit,
    ) {
        // With nothing to start, for example no pictures or all already uploaded, the check runs
        // at once, since no uploadFinish would ever call it.
        if (selectorPictureAdp.data.none {
                it.viewType == ITEM_TYPE_PICTURE && (it.uploadStatus == STATE_NONE || it.uploadStatus == STATE_UPLOAD_ERROR)
            }
        ) {
            updateRequestFinishCheck(fileWebUrlsResult)
        }
        selectorPictureAdp.data.forEach { item ->
            if (item.viewType == ITEM_TYPE_PICTURE) {
                if (item.uploadStatus == STATE_NONE || item.uploadStatus == STATE_UPLOAD_ERROR) {
                    vm.uploadSingleFile(
                        file = File(item.localMedia.availablePath),
                        uploadStart = {
                            updateAdpState(
                                status = STATE_UPLOADING,
                                item = item,
                            )
                        },
                        success = {
                            updateAdpState(
                                status = STATE_UPLOAD_SUCCESSFUL,
                                item = item,
                                url = it.url,
                            )
                        },
                        error = {
                            updateAdpState(
                                status = STATE_UPLOAD_ERROR,
                                item = item,
                            )
                        },
                        uploadFinish = {
                            updateRequestFinishCheck(fileWebUrlsResult)
                        },
                    )
                }
            }
        }
    }

    // 没有待上传或上传中的文件时，回调已上传成功的地址
    private fun updateRequestFinishCheck(fileWebUrlsResult: (List<String>) -> Unit) {
        // Failed entries count as finished here, so one error does not block the callback.
        val requestFinish =
            selectorPictureAdp.data.none {
                it.viewType == ITEM_TYPE_PICTURE &&
                    (it.uploadStatus == STATE_UPLOADING || it.uploadStatus == STATE_NONE)
            }
        if (requestFinish) {
            val webUrlList = mutableListOf<String>()
            selectorPictureAdp.data.forEach {
                // Only successful uploads set fileWebUrl, so failed entries add no URL to the
                // list.
                if (it.viewType == ITEM_TYPE_PICTURE && it.fileWebUrl.isNotEmpty()) {
                    webUrlList.add(it.fileWebUrl)
                }
            }
            fileWebUrlsResult(webUrlList)
        }
    }

    private fun updateAdpState(
        status: Int,
        item: SelectorPictureData,
        url: String = "",
    ) {
        // Looked up when the upload reports, as media may have been added or removed meanwhile.
        val position = selectorPictureAdp.data.indexOfFirst { it === item }
        // An entry removed, or replaced by reset, while its upload ran is ignored and no row is
        // refreshed.
        if (position == -1) return
        // The entry is changed in place, so the upload state stays on the same object that
        // setSelectorData reuses by path.
        item.uploadStatus = status
        if (status == STATE_UPLOAD_SUCCESSFUL) {
            item.fileWebUrl = url
        }
        selectorPictureAdp.notifyItemChanged(position)
    }

    /**
     * Clears every picture and leaves only the add tile; later reports from uploads still running
     * are dropped by updateAdpState.
     */
    fun reset() {
        setSelectorData(arrayListOf())
    }

    companion object {
        /**
         * One instance in the companion is shared by every SelectorPictureView and is found again
         * through data.contains.
         */
        val selectorBtnData =
            SelectorPictureData(
                viewType = ITEM_TYPE_ADD,
            )
    }
}
