/*
 * Saves CSV text and downloaded files into an FJ folder under the public Downloads directory. On
 * Android 10 and above it writes through MediaStore using a relative path; below that it writes
 * with File to the absolute Downloads path. fileSaveRootPath switches between these two forms to
 * match. Each public save first calls createOrExistsDir and returns false if that fails.
 * downLoadFile fetches a URL into the app download path, and the File its callback receives can
 * then be passed to moveFileToDownloads.
 */
package com.gardavio.fanjikeji.util

import android.content.ContentValues
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

class FileUtils {

    companion object {
        /**
         * On Q and above this is only the bare directory name, as MediaStore RELATIVE_PATH
         * expects; below Q it is the absolute path, so every path built from it changes form with
         * the OS version.
         */
        private val fileSaveRootPath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_DOWNLOADS
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }

        private const val directoryName = "FJ"
        private val fileSaveRelativePathValue = "$fileSaveRootPath/$directoryName/"
        fun getFileSaveRelativePath() = fileSaveRelativePathValue
        // 创建或检查目录是否存在
        private fun createOrExistsDir(): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = Utils.getApp().contentResolver
                val projection = arrayOf(MediaStore.Downloads._ID, MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads.DATA)
                val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ? and ${MediaStore.Downloads.DATA} LIKE ? "
                // Looks for an existing entry named FJ whose data path contains the Downloads root
                // followed by FJ.
                val selectionArgs = arrayOf(FileUtils.directoryName, "%$fileSaveRootPath/${FileUtils.directoryName}%")
                val query = contentResolver.query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        projection, selection,
                        selectionArgs, null)
                query?.use {
                    return true
                }
                // Registers FJ as a directory entry under the Downloads root; success is judged
                // only by insert returning a Uri.
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, FileUtils.directoryName)
                    put(MediaStore.Downloads.MIME_TYPE, "vnd.android.document/directory")
                    put(MediaStore.Downloads.RELATIVE_PATH, fileSaveRootPath)
                }
                val uri = contentResolver.insert(collection, contentValues)
                return uri != null
            } else {
                // Below Q the path is absolute, so File can check and create it directly; an
                // existing non-directory at that path makes this return false.
                val path = getFileSaveRelativePath()
                val file = File(path)
                return if (file.exists()) {
                    file.isDirectory
                } else {
                    file.mkdirs()
                }
            }
        }

        /**
         * The file name is used as given; the result is true only when the folder check passes and
         * the write succeeds.
         */
        fun createCsvFile(fileName: String, csvContent: String): Boolean {
            if (!createOrExistsDir()) {
                // 目录创建失败，返回false
                return false
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                createCsvFileWithMediaStore(fileName, csvContent, collection, getFileSaveRelativePath())
            } else {
                createCsvFileWithFile(fileName, csvContent, getFileSaveRelativePath())
            }
        }

        private fun createCsvFileWithMediaStore(fileName: String, csvContent: String,collection: Uri, fileSaveRelativePath: String): Boolean {
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream") // 或使用其他MIME类型
                put(MediaStore.Downloads.RELATIVE_PATH, fileSaveRelativePath)
            }
            val resolver = Utils.getApp().contentResolver
            // insert returns null when MediaStore rejects the row; any Throwable while writing is
            // swallowed and reported as false.
            val uri = resolver.insert(collection, contentValues)
            uri?.let {
                try {
                    // 使用OutputStreamWriter以UTF-8编码写入
                    OutputStreamWriter(resolver.openOutputStream(it), StandardCharsets.UTF_8).use { writer ->
                        // 写入CSV内容到文件中
                        writer.write(csvContent)
                    }
                    // 如果没有异常抛出，认为写入成功
                    return true
                } catch (e: Throwable) {
                    // 写入失败，返回false
                }
            }
            // 如果URI为null或者发生异常，返回false
            return false
        }

        /**
         * Opening FileOutputStream truncates an existing file of that name. The result is true
         * only for a non-empty file, so empty csvContent yields false, and I/O exceptions
         * propagate to the caller.
         */
        private fun createCsvFileWithFile(fileName: String, csvContent: String, fileSaveRelativePath: String): Boolean {
            val file = File(fileSaveRelativePath, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { writer ->
                writer.write(csvContent)
            }
            return file.length() > 0
        }

        /**
         * 下载文件
         */
        fun downLoadFile(downloadUrl: String, fileName: String, downLoadComplete: (File) -> Unit) {

            // The file lands in AppConfig.APP_DOWNLOAD_PATH, not the FJ folder. On error
            // downLoadComplete is never called; instead a toast shows the error and the loading
            // indicator is dismissed.
            PRDownloader.download(
                downloadUrl,
                AppConfig.APP_DOWNLOAD_PATH, fileName
            )
                .build()
                .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        downLoadComplete(File(AppConfig.APP_DOWNLOAD_PATH, fileName))
                    }

                    override fun onError(error: com.downloader.Error) {
                        ToastUtils.showShort(error.toString())
                        dismissLoadingExt()
                    }
                })
        }

        /**
         * Copies rather than moves: sourceFile is left in place. Success means the copied byte
         * count equals the source length.
         */
        fun moveFileToDownloads(sourceFile: File, fileName: String): Boolean {
            // 在Android 10+使用MediaStore API
            if (!createOrExistsDir()) {
                // 目录创建失败，返回false
                return false
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                moveFileToDownloadsWithMediaStore(sourceFile, fileName, collection, getFileSaveRelativePath())
            } else {
                moveFileToDownloadsWithFile(sourceFile, fileName, getFileSaveRelativePath())
            }
        }

        private fun moveFileToDownloadsWithMediaStore(sourceFile: File, fileName: String, collection: Uri, fileSaveRelativePath: String): Boolean {
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream") // 或使用其他MIME类型
                put(MediaStore.Downloads.RELATIVE_PATH, fileSaveRelativePath)
            }

            val resolver: ContentResolver = Utils.getApp().contentResolver
            val uri: Uri? = resolver.insert(collection, contentValues)

            uri?.let {
                // If openOutputStream returns null the count becomes 0, which matches only an
                // empty source file.
                val bytesCopied = FileInputStream(sourceFile).use { inputStream ->
                    resolver.openOutputStream(it)?.use { outputStream ->
                        inputStream.copyTo(outputStream)
                    } ?: 0L
                }
                return bytesCopied == sourceFile.length()
            }
            return false
        }

        /**
         * FileOutputStream truncates an existing destination, so a same-named file is replaced;
         * copy exceptions propagate instead of returning false.
         */
        private fun moveFileToDownloadsWithFile(sourceFile: File, fileName: String, fileSaveRelativePath: String): Boolean {
            // 对于Android 9及以下版本，直接复制文件
            val destinationFile = File(fileSaveRelativePath, fileName)
            if (!destinationFile.exists()) {
                destinationFile.createNewFile()
            }
            val bytesCopied = FileInputStream(sourceFile).use { inputStream ->
                FileOutputStream(destinationFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return bytesCopied == sourceFile.length()
        }
    }
}
