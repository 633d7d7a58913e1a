/*
 * Wraps XXPermissions requests per feature. Each public check picks the permission list for the
 * running Android version and passes it to check. check lets PermissionInterceptor explain the
 * request under the feature's name, then runs granted only when every listed permission is
 * granted. A partial grant or a denial shows the feature's error toast instead, and granted is not
 * called.
 */
package com.gardavio.fanjikeji.util

import android.Manifest
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.util.permission.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Asks for the permissions a function needs (funName is shown in the explanation popup); granted runs once all are
 * granted, otherwise the function's error toast shows.
 */
object PermissionCheck {
    fun checkBlePermission(context: Context, funName: String, granted: () -> Unit) =
        check(context, funName, R.string.toast_ble_permission_error, granted,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 on, Bluetooth scanning and connecting need their own runtime
                // permissions; fine location is asked alongside them.
                listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                // Before Android 12, Bluetooth scanning rests on location access, so both location
                // permissions are asked.
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            })

    /**
     * Above Android 9, granted runs at once with no request; only on Android 9 and below is
     * WRITE_EXTERNAL_STORAGE asked.
     */
    fun checkFileWritePermission(context: Context, funName: String, granted: () -> Unit) =
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) granted()
        else check(context, funName, R.string.toast_file_write_permission_error, granted, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

    fun checkMediaReadPermission(context: Context, funName: String, granted: () -> Unit) =
        check(context, funName, R.string.toast_file_read_write_permission_error, granted,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13, reading media uses per-type permissions, and images and video
                // are asked together.
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            })

    fun checkInstallAppPermission(context: Context, funName: String, granted: () -> Unit) =
        check(context, funName, R.string.toast_install_app_permission_error, granted, listOf(Permission.REQUEST_INSTALL_PACKAGES))

    /**
     * deniedTips is a string resource ID shown through ToastUtils.showShort when the request does
     * not end with all permissions granted.
     */
    private fun check(context: Context, funName: String, deniedTips: Int, granted: () -> Unit, permissions: List<String>) {
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionInterceptor(funName, permissions))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // allGranted is false when only part of the list was granted, for example
                    // location granted but BLUETOOTH_SCAN refused, and that counts as a failure.
                    if (allGranted) granted() else ToastUtils.showShort(deniedTips)
                }

                // doNotAskAgain is not looked at, so a permanent and a one-time denial show the
                // same toast.
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    ToastUtils.showShort(deniedTips)
                }
            })
    }
}
