/*
 * Shared ViewModel base holding a page counter, a dialing code defaulting to "86", lazily created
 * dialog show/dismiss events, a password rule and single-file upload helpers. Each upload helper
 * calls the caller's start callback first, then passes an apiService upload call with the success,
 * error and finish callbacks to requestNoRules.
 */
package com.gardavio.fanjikeji.core

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.RegexUtils
import com.gardavio.fanjikeji.bean.result.UpLoadSingleFileBean
import com.gardavio.fanjikeji.core.callback.SingleLiveEvent
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.requestNoRules
import com.gardavio.fanjikeji.network.toRequestFileBody
import com.gardavio.fanjikeji.network.exception.AppException
import java.io.File

open class BaseViewModel : ViewModel() {
    /**
     * 当前分页页码
     */
    internal var pageNum = 0

    /**
     * 区号
     */
    var countryCode = "86"

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog by lazy { SingleLiveEvent<String>() }

        val dismissDialog by lazy { SingleLiveEvent<Boolean>() }
    }

    /**
     * 密码验证
     * 至少6位，且包含字母或数字
     *
     */
    fun pwdCheck(pwd: String): Boolean {
        // Passes when the length is at least 6 and the password contains a letter or a digit; e.g.
        // "abcdef" passes, "ab1" fails on length, "!!!!!!" fails.
        if (pwd.length >= 6 && (RegexUtils.isMatch(".*[a-zA-Z].*", pwd) || RegexUtils.isMatch(".*[0-9].*", pwd))
        ) {
            return true
        }
        return false
    }

    //上传单个文件
    fun uploadSingleFile(file: File, uploadStart: () -> Unit = {}, success: (UpLoadSingleFileBean) -> Unit, error: (AppException) -> Unit = {}, uploadFinish: () -> Unit) {
        // Called before requestNoRules, so callers can show progress before the request runs.
        uploadStart()
        requestNoRules(
            { apiService.uploadSingleFile(file.toRequestFileBody()) },
            success,
            error,
            uploadFinish
        )
    }

    //上传单个文件
    fun uploadSingleFile(file: File, fileName: String, uploadStart: () -> Unit = {}, success: (UpLoadSingleFileBean) -> Unit, error: (AppException) -> Unit = {}, uploadFinish: () -> Unit) {
        uploadStart()
        // Same flow as the overload above, except that fileName is passed to toRequestFileBody.
        requestNoRules(
            { apiService.uploadSingleFile(file.toRequestFileBody(fileName)) },
            success,
            error,
            uploadFinish
        )
    }
}
