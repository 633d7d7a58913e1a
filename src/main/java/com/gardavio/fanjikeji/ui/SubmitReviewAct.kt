/*
 * Shows a review form built from a server template, lets the user fill it in, pick dates and
 * attach images and files, and submits the answers as JSON. loadData asks the view model for the
 * template, and the observer shows vm.headData followed by the template rows, or closes the screen
 * if the template is empty. On submit, the rows are checked and turned into SubmitReviewModel
 * entries. uploadFile then uploads images and attachments, adding one entry for each kind, before
 * vm.submitData sends rid, vid and the serialized list. vm.fileListData holds the picked
 * attachments; the file adapter shows it and the upload code writes each file's url into it.
 */
package com.gardavio.fanjikeji.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.SubmitReviewAdp
import com.gardavio.fanjikeji.adapter.SubmitReviewFileListAdp
import com.gardavio.fanjikeji.bean.request.SubmitReviewModel
import com.gardavio.fanjikeji.bean.result.ReviewTemplateBean
import com.gardavio.fanjikeji.bean.ui.FileListBean
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.setResultToAct
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.core.util.widget.NonSlidingLinearLayoutManager
import com.gardavio.fanjikeji.databinding.ActSubmitReviewBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.ui.dialog.DateTimePickerDialog
import com.gardavio.fanjikeji.util.FileTypeChecker
import com.gardavio.fanjikeji.vm.SubmitReviewVm
import java.io.File

class SubmitReviewAct : BaseActivity<SubmitReviewVm, ActSubmitReviewBinding>() {

    companion object {
        /**
         * Puts vid and rid in the extras under the keys that initView reads back. The caller's
         * launcher starts the screen, so it gets the result that a successful submit sets.
         */
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>, vid: Int, rid: Int) {
            val pairs: Array<Pair<String, Any?>> = arrayOf("vid" to vid, "rid" to rid)
            val intent = Intent()
            intent.setClass(context, SubmitReviewAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            onDebouncingClick {
                startAct.launch(intent)
            }
        }
    }

    /**
     * Form rows adapter; each row's value field holds the user's answer until submit reads it.
     */
    private val mSubmitReviewAdp: SubmitReviewAdp by lazy { SubmitReviewAdp() }

    /**
     * Attachment list adapter; its list is always reset to vm.fileListData after a change.
     */
    private val mSubmitReviewFileListAdp: SubmitReviewFileListAdp by lazy { SubmitReviewFileListAdp() }

    override fun adaptInputMethod(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getInt already gives 0 for a missing key; the elvis covers a missing bundle.
        vm.vid = bundle?.getInt("vid") ?: 0
        vm.rid = bundle?.getInt("rid") ?: 0
        binding.rvList.run {
            // Item animations are off, so refreshes after a reset, pick or delete redraw at once.
            itemAnimator = null
            init(NonSlidingLinearLayoutManager(this@SubmitReviewAct), mSubmitReviewAdp)
        }
        binding.rvFiles.run {
            itemAnimator = null
            init(NonSlidingLinearLayoutManager(this@SubmitReviewAct), mSubmitReviewFileListAdp)
        }
        binding.run {
            tvUploadAnnex.setOnClickListener {
                selectAnnexFile()
            }
            tvReset.setOnClickListener {
                // Reset clears each row's value in place and rebinds the same objects, and clears
                // the image selector; picked attachments in vm.fileListData stay.
                mSubmitReviewAdp.data.run {
                    val items = ArrayList<ReviewTemplateBean>()
                    forEach {
                        it.value = ""
                        items.add(it)
                    }
                    selectorImgView.reset()
                    mSubmitReviewAdp.setList(items)
                }
            }
            tvSubmit.setOnClickListener {
                submit()
            }
        }
        mSubmitReviewAdp.run {
            addChildClickViewIds(R.id.tvContent)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvContent -> {
                        // The picked text goes both into the visible TextView and into the row's
                        // value, so submit sees it without rebinding the row.
                        selectTime {
                            val textView =
                                mSubmitReviewAdp.getViewByPosition(
                                    position,
                                    R.id.tvContent
                                ) as TextView
                            textView.text = it
                            val item = mSubmitReviewAdp.getItem(position)
                            item.value = it
                        }
                    }
                }
            }
        }
        mSubmitReviewFileListAdp.run {
            addChildClickViewIds(R.id.ivDelete)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // The removal uses the clicked position, which matches vm.fileListData
                        // because the adapter was bound to that list.
                        vm.fileListData.removeAt(position)
                        mSubmitReviewFileListAdp.setList(vm.fileListData)
                    }
                }
            }
        }
    }

    override fun setLanguage() {
        binding.run {
            titleBar.tvTitle.text = StringUtils.getString(R.string.review_title)
            picTitle.root.text = StringUtils.getString(R.string.pic)
            annexTitle.root.text = StringUtils.getString(R.string.annex)
            tvUploadAnnex.text = StringUtils.getString(R.string.upload_annex)
            tvReset.text = StringUtils.getString(R.string.reset)
            tvSubmit.text = StringUtils.getString(R.string.submit)
        }
    }

    override fun createObserver() {
        vm.templateDataResult.observe(this) {
            // An empty template closes the screen, since there would be nothing to fill in.
            if (it.isEmpty()) {
                finish()
                return@observe
            }
            val items = ArrayList<ReviewTemplateBean>()
            // Head rows come first; for example, 2 head rows and 5 template rows give 7 rows, with
            // the head rows at positions 0 and 1.
            items.addAll(vm.headData)
            items.addAll(it)
            mSubmitReviewAdp.setList(items)
        }
        vm.submitResult.observe(this) {
            // On success a toast is shown and the result is passed back through setResultToAct; on
            // error the server message is shown.
            parseState(it, onSuccess = {
                ToastUtils.showShort(R.string.toast_submit_successful)
                this@SubmitReviewAct.setResultToAct()
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        vm.requestTemplateData()
    }

    /**
     * Builds the request in adapter order and stops at the first required row that is empty, so
     * nothing is uploaded or sent in that case.
     */
    private fun submit() {
        val items = ArrayList<SubmitReviewModel>()
        mSubmitReviewAdp.data.forEach {
            // Subtitle items are never sent.
            if (it.formType == SubmitReviewAdp.ITEM_TYPE_SUBTITLE) {
                return@forEach
            }
            // This return leaves submit itself, not just this row; a required row holding "" or
            // null shows its hint in the current language.
            if (it.required == 1 && it.value.isNullOrEmpty()) {
                ToastUtils.showShort(mSubmitReviewAdp.getLanguageText(it.hint, it.hintEn))
                return
            }
            val itemValue = it.value ?: ""
            // A head input is sent as a single input; a null value is sent as an empty string.
            val formType = if (it.formType == SubmitReviewAdp.ITEM_TYPE_SINGLE_HEAD_INPUT) SubmitReviewAdp.ITEM_TYPE_SINGLE_INPUT else it.formType
            items.add(
                SubmitReviewModel(
                    it.label,
                    it.name,
                    itemValue,
                    formType
                )
            )
        }
        // The upload step adds the picture and attachment entries to items, and only then are
        // items serialized into content.
        uploadFile(items) {
            vm.submitData(
                linkedMapOf<String, Any>().apply {
                    put("rid", vm.rid)
                    put("vid", vm.vid)
                    put("content", GsonUtils.toJson(items))
                }
            )
        }
    }

    /**
     * 上传附件(图片,文件)
     */
    private fun uploadFile(
        content: MutableList<SubmitReviewModel>,
        uploadSuccessful: () -> Unit
    ) {
        // Picks the upload chain. With both kinds, images go first and attachments start in the
        // image callback, so the picture entry comes before the attachment entry.
        val hasMediaList = !binding.selectorImgView.mediaListIsEmpty()
        val hasAnnexFile = vm.fileListData.isNotEmpty()
        if (hasMediaList && hasAnnexFile) {
            uploadMedia(content) {
                uploadAnnex(content, uploadSuccessful)
            }
        } else if (hasMediaList) {
            uploadMedia(content, uploadSuccessful)
        } else if (hasAnnexFile) {
            uploadAnnex(content, uploadSuccessful)
        } else {
            uploadSuccessful()
        }
    }

    private fun uploadMedia(
        content: MutableList<SubmitReviewModel>,
        uploadSuccessful: () -> Unit
    ) {
        // The callback gets the uploaded image urls, which are joined with commas; for example,
        // ["a", "b"] becomes "a,b".
        binding.selectorImgView.uploadFile(vm) {
            val buffer = StringBuffer()
            it.forEachIndexed { index, s ->
                if (index != 0) {
                    buffer.append(",")
                }
                buffer.append(s)
            }
            content.add(
                SubmitReviewModel(
                    "图片",
                    "Picture",
                    buffer.toString(),
                    SubmitReviewAdp.ITEM_TYPE_PIC
                )
            )
            uploadSuccessful()
        }
    }

    /**
     * Starts one upload per attachment without waiting for the one before; the last finish
     * callback that sees every url filled builds the entry and continues.
     */
    private fun uploadAnnex(content: MutableList<SubmitReviewModel>, uploadSuccessful: () -> Unit) {
        val buffer = StringBuffer()
        // Shared by all finish callbacks, so the attachment entry is added and uploadSuccessful
        // runs only once.
        var finished = false
        // Each success stores its url at index i, so the joined string follows list order, not the
        // order uploads finish.
        vm.fileListData.forEachIndexed { i, it1 ->
            vm.uploadSingleFile(File(it1.filePath).absoluteFile, it1.fileName, success = {
                vm.fileListData[i].uploadUrl = it.url
            }, uploadFinish = {
                // Only continue once every attachment has an uploaded url, and only once
                if (finished || vm.fileListData.any { it2 -> it2.uploadUrl.isEmpty() }) {
                    return@uploadSingleFile
                }
                finished = true
                vm.fileListData.forEachIndexed { index, s ->
                    if (index != 0) {
                        buffer.append(",")
                    }
                    buffer.append(s.uploadUrl)
                }
                content.add(
                    SubmitReviewModel(
                        "annex",
                        "Attachment",
                        buffer.toString(),
                        SubmitReviewAdp.ITEM_TYPE_FILE
                    )
                )
                uploadSuccessful()
            })
        }
    }

    /**
     * 选择时间
     */
    private fun selectTime(time: (String) -> Unit) {
        // The dialog hands back the picked date and time as a string, and it is passed straight to
        // the caller.
        showCustomDialog(basePopupView = DateTimePickerDialog(context = this, onDateTimePicked = { time(it) }))
    }

    private fun selectAnnexFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, vm.mimeTypes)
        selectAnnexLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val selectAnnexLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let { uri ->
                        UriUtils.uri2File(uri)?.run {
                            val fileName = getFileName(uri)
                            // Attachments are kept unique by name; picking "a.pdf" twice adds only
                            // one row.
                            if (!vm.fileListData.any { it.fileName == fileName }) {
                                createAnnexData(this, fileName)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Makes the list row from the copied file: an icon chosen from the name, the absolute path for
     * the later upload, and a readable size such as "1.5KB". Then it rebinds the adapter.
     */
    private fun createAnnexData(file: File, fileName: String) {
        // 文件图标
        val fileIcon = FileTypeChecker.getFileIcon(fileName)
        // 文件路径
        val filePath = file.absolutePath
        // 文件大小
        val fileSize = ConvertUtils.byte2FitMemorySize(file.length())
        vm.fileListData.add(FileListBean(filePath, fileName, fileSize, fileIcon))
        mSubmitReviewFileListAdp.setList(vm.fileListData)
    }

    /**
     * Content uris take DISPLAY_NAME from the first row of the query, and file uris take the last
     * path segment. A null cursor, a null path or any other scheme gives "".
     */
    private fun getFileName(uri: Uri): String {
        val fileName: String
        when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val cursor =
                    contentResolver.query(uri, null, null, null, null) ?: return ""
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                fileName = cursor.getString(nameIndex)
                cursor.close()
            }
            ContentResolver.SCHEME_FILE -> {
                val file = File(uri.path ?: return "")
                fileName = file.name
            }
            else -> return ""
        }
        return fileName
    }
}
