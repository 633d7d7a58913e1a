/*
 * Shows a full-screen popup that explains why permissions are being requested, while the
 * XXPermissions library runs the actual request. launchPermissionRequest starts the request
 * through PermissionFragment and posts a check 300 ms later; if the request is still pending, the
 * popup appears. finishPermissionRequest clears the pending flag and hides the popup. The grant
 * and deny hooks pass their results straight to the caller's callback. mRequestFlag is the state
 * shared between the launch, the delayed check and the finish hook.
 */
package com.gardavio.fanjikeji.util.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.gardavio.fanjikeji.R

/**
 * funName and permissionList only fill the popup text; the permissions actually requested come
 * from allPermissions.
 */
class PermissionInterceptor constructor(private val funName: String, private val permissionList: List<String>) : IPermissionInterceptor {

    /**
     * Set true at launch and false at finish, so a delayed check that runs after the request has
     * ended shows nothing.
     */
    private var mRequestFlag = false
    /**
     * Created on the first show and reused afterwards; its text is reset on every show.
     */
    private var mPermissionPopup: PopupWindow? = null

    companion object {
        /**
         * Bound to the main looper so the delayed popup check runs on the UI thread.
         */
        val HANDLER = Handler(Looper.getMainLooper())
    }

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        mRequestFlag = true
        var decorView = activity.window.decorView as ViewGroup
        for (permission in allPermissions) {
            if (XXPermissions.isSpecial(permission)) {
                if (!XXPermissions.isGranted(activity, permission)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                        break
                    }
                }
            }
        }
        // Passes a fresh ArrayList copy of allPermissions to the fragment.
        PermissionFragment.launch(activity, ArrayList(allPermissions), this, callback)
        // Show the description popup only if the request is still pending after a short delay
        HANDLER.postDelayed({
            if (!mRequestFlag) {
                return@postDelayed
            }

            // Skips the popup when the activity is closing, since a popup window cannot be
            // attached to it then.
            if (activity.isFinishing || activity.isDestroyed) {
                return@postDelayed
            }

            val messageFormat = StringUtils.getString(R.string.request_permission_tips)
            // The format string takes two arguments in order: funName, then the readable names
            // built from permissionList.
            val message = String.format(messageFormat, funName, PermissionNameConvert.getPermissionString(permissionList))

            showPopupWindow(activity, decorView, message)
        }, 300)
    }

    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        grantedPermissions: MutableList<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Forwards the result unchanged; a null callback is ignored.
        callback?.onGranted(grantedPermissions, allGranted)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Forwards denied permissions and the do-not-ask-again state unchanged.
        callback?.onDenied(deniedPermissions, doNotAskAgain)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Cleared before dismissing, so a delayed check still queued returns early instead of
        // reopening the popup.
        mRequestFlag = false
        dismissPopupWindow()
    }

    private fun showPopupWindow(activity: Activity, decorView: ViewGroup, message: String) {
        // Built once with the layout at full window size and a transparent background.
        if (mPermissionPopup == null) {
            mPermissionPopup = PopupWindow(activity).apply {
                contentView =
                    LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                animationStyle = android.R.style.Animation_Dialog
                isTouchable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        mPermissionPopup?.apply {
            contentView.findViewById<TextView>(R.id.tvTitle).text =
                    StringUtils.getString(R.string.permission_description)
            contentView.findViewById<TextView>(R.id.tvPermissionDescriptionMessage).apply {
                text = message
            }
            // Anchored at the top of the decor view; with MATCH_PARENT sizing it covers the whole
            // window.
            showAtLocation(decorView, Gravity.TOP, 0, 0)
        }

    }


    private fun dismissPopupWindow() {
        // Returns early when the popup was never created or is already hidden.
        if (mPermissionPopup?.isShowing != true) return
        mPermissionPopup?.dismiss()
    }

}
