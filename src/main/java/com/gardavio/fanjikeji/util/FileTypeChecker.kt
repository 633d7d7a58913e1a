/*
 * Classifies files by the text after the last dot. That text is mapped through the platform
 * MimeTypeMap for the image and video checks, or to a drawable for document icons. A separate
 * helper takes the file name after the last slash of a URL.
 */
package com.gardavio.fanjikeji.util

import android.annotation.SuppressLint
import android.webkit.MimeTypeMap
import com.gardavio.fanjikeji.R
import java.util.Locale

object FileTypeChecker {

    /**
     * 获取文件的MIME类型
     */
    private fun getMimeTypeFromUrlPath(url: String): String? {
        // The extension is taken from the whole string, so "a.jpg?x=1" yields "jpg?x=1", which has
        // no MIME match; a dot at index 0 or at the end also gives null.
        val extension = getFileExtensionFromUrlPath(url)
        return extension?.let {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            mimeTypeMap.getMimeTypeFromExtension(extension)
        }
    }

    // 从URL中提取文件后缀名
    private fun getFileExtensionFromUrlPath(url: String): String? {
        // 查找最后一个点的位置
        var lastDotIndex = url.lastIndexOf('.')
        // 检查点是否存在，且不是最后一个字符
        if (lastDotIndex > 0 && lastDotIndex < url.length - 1) {
            // 返回点之后的部分
            return url.substring(lastDotIndex + 1)
        }
        return null // 如果没有找到有效的文件后缀名，返回null
    }

    fun isImage(url: String): Boolean {
        val mimeType = getMimeTypeFromUrlPath(url)
        // A null MIME type, from a missing or unknown extension, counts as false.
        return mimeType?.startsWith("image/") == true
    }

    fun isVideo(url: String): Boolean {
        val mimeType = getMimeTypeFromUrlPath(url)
        return mimeType?.startsWith("video/") == true
    }

    /**
     * A URL ending in a slash returns an empty string, not null.
     */
    fun extractFileNameFromUrl(url: String): String? {
        // 查找最后一个斜杠的位置
        val lastSlashIndex = url.lastIndexOf('/')
        // 检查斜杠是否存在
        if (lastSlashIndex != -1) {
            // 返回最后一个斜杠之后的部分作为文件名
            return url.substring(lastSlashIndex + 1)
        }
        return null // 如果URL中没有斜杠，返回null
    }

    @SuppressLint("DiscouragedApi")
    fun getFileIcon(fileName: String): Int {
        val fileExtension = fileName.let {
            getFileExtensionFromUrlPath(it)?.lowercase(Locale.ROOT)
        }
        // Lowercasing makes the match case-insensitive, so "Report.PDF" gets the pdf icon; names
        // without an extension fall to the generic icon.
        val drawableResId: Int = when (fileExtension) {
            "pdf" -> R.drawable.pdf_ic
            "doc", "docx" -> R.drawable.word_ic
            "csv","xls" , "xlsx" -> R.drawable.excel_ic
            else -> R.drawable.file_other_ic
        }
        return drawableResId
    }
}
