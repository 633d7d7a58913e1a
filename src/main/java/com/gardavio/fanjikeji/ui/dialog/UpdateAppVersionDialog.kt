/*
 * Centered dialog that fetches an APK for the given version into AppConfig.APP_DOWNLOAD_PATH with
 * PRDownloader, showing percent progress, and passes the local file path to downloadSuccess. If a
 * file with this version's name already exists there, the download is skipped and the path is
 * reported at once. Cancel stops the download and closes the dialog, while an error only shows a
 * toast and leaves the dialog open.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.lxj.xpopup.core.CenterPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.databinding.DialogUpdateAppVersionBinding

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class UpdateAppVersionDialog(
    context: Context,
    private val fileDownloadPath: String,
    private val version: Int,
    private val downloadSuccess: (absolutePath: String) -> Unit
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogUpdateAppVersionBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_update_app_version

    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateAppVersionBinding.bind(popupImplView)
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        val fileName = "FanJi_V$version.apk"
        // Built from the same directory and file name handed to PRDownloader, so this path matches
        // the file the download writes.
        val fileLocalPath = File(AppConfig.APP_DOWNLOAD_PATH, fileName).absolutePath
        // Reuse a package already downloaded for this version
        if (FileUtils.isFileExists(fileLocalPath)) {
            dismiss()
            downloadSuccess(fileLocalPath)
            return
        }

        val downloadId = PRDownloader.download(
            fileDownloadPath,
            AppConfig.APP_DOWNLOAD_PATH,
            fileName
        ).build()
        downloadId.setOnProgressListener { progress ->
            progress?.let {
                // Skips updates while the total size is unknown or zero, since a zero divisor
                // would make the BigDecimal division throw.
                if (progress.totalBytes > 0) {
                    // The percent is floored to one decimal place and then truncated by toInt. For
                    // example, 1000 of 3000 bytes gives 100000/3000 = 33.3, which shows as 33%.
                    val progressValue = BigDecimal(progress.currentBytes * 100)
                        .divide(
                            BigDecimal(progress.totalBytes),
                            1,
                            RoundingMode.DOWN
                        ).toInt()
                    binding.tvProgress.text =
                        String.format(
                            StringUtils.getString(R.string.updateing),
                            "$progressValue%"
                        )
                    binding.progressBar.progress = progressValue
                }
            }

        }
        downloadId.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                dismiss()
                downloadSuccess(fileLocalPath)
            }

            override fun onError(error: com.downloader.Error) {
                ToastUtils.showShort("$error")
            }
        })

        binding.tvCancel.setOnClickListener {
            downloadId.cancel()
            dismiss()
        }
    }
}
