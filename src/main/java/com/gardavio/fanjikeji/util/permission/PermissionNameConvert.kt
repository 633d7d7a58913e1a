/*
 * Turns permission strings into the localized names the explanation popup lists.
 */
package com.gardavio.fanjikeji.util.permission

import android.Manifest
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.hjq.permissions.Permission

/**
 * Names of permissions as the explanation popup shows them.
 */
object PermissionNameConvert {
    /**
     * Permissions that share a name collapse to one entry, so BLUETOOTH_SCAN plus
     * BLUETOOTH_CONNECT shows the nearby-devices name once; names are joined with the ideographic
     * comma.
     */
    fun getPermissionString(permissions: List<String>): String =
        permissions.map { StringUtils.getString(nameOf(it)) }.distinct().joinToString("、")

    /**
     * A permission not listed here maps to the unknown-permission string rather than failing.
     */
    private fun nameOf(permission: String): Int = when (permission) {
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT -> R.string.common_permission_nearby_devices
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> R.string.common_permission_location
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> R.string.common_permission_image_and_video
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.common_permission_storage
        Manifest.permission.CAMERA -> R.string.common_permission_camera
        Permission.REQUEST_INSTALL_PACKAGES -> R.string.common_permission_install_unknown_apps
        else -> R.string.common_permission_unknown
    }
}
