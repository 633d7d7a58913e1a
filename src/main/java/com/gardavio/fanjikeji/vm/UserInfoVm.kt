/*
 * Sends an edited avatar and nickname to the server through the shared request helper with a
 * loading dialog. On success, the stored user is updated through LoginManager before the caller's
 * callback runs, and any error is shown as a short toast.
 */
package com.gardavio.fanjikeji.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class UserInfoVm : BaseViewModel() {

    /**
     * The defaults read the stored user at call time, so leaving out one argument resends its
     * current value, or an empty string when no user is stored.
     */
    fun updateUserInfo(
        userAvatar: String = StorageUtils.getUserInfo()?.user?.avatar ?: "",
        nickName: String = StorageUtils.getUserInfo()?.user?.nickName ?: "",
        updateSuccessful: () -> Unit
    ) {
        val map = mutableMapOf<String, Any>()
        map["avatar"] = userAvatar
        map["nickName"] = nickName

        request({
            apiService.updateInfo(map.toRequestBody())
        }, success = {
            if (LoginManager.modifyUserInfo(userAvatar, nickName))
                updateSuccessful()
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true, loadingMessage = StringUtils.getString(R.string.modifying))

    }
}
