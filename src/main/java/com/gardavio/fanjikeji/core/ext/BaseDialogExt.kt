/*
 * Shows and hides XPopup dialogs from activities, fragments or a plain context. The loading popup
 * is held in one file-level field, so only one is tracked at a time, and dismissLoadingExt must be
 * called to drop it. Custom popups are built fresh on each call with the given anchor and dismiss
 * options.
 */
package com.gardavio.fanjikeji.core.ext

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.ui.dialog.BeCurrentTipsDialog

private var loadingDialog: BasePopupView? = null
var loginDialog: BeCurrentTipsDialog? = null

/**
 * 显示弹窗扩展
 */
/**
 * 显示Loading加载框
 */
fun Fragment.showLoadingExt(message: String = StringUtils.getString(R.string.loading)) {
    // A detached fragment has no activity and a finishing activity gets no popup, so in both cases
    // the call does nothing.
    activity?.run {
        if (!isFinishing) {
            showLoadingExt(this, message)
        }
    }
}

/**
 * 显示Loading加载框
 */
fun AppCompatActivity.showLoadingExt(message: String = StringUtils.getString(R.string.loading)) {
    if (!isFinishing) {
        showLoadingExt(this, message)
    }
}

/**
 * 显示Loading加载框
 */
fun showLoadingExt(context: Context, message: String = StringUtils.getString(R.string.loading)) {
    // A loading popup already on screen is left as it is, so repeated calls neither stack dialogs
    // nor change its text.
    if (loadingDialog?.isShow == true) {
        return
    }
    // The popup is built once per context and reused until it is dismissed, so a later message
    // argument is ignored while it exists for the same context.
    if (loadingDialog == null || loadingDialog?.context !== context) {
        loadingDialog = XPopup.Builder(context).asLoading(message)
    }
    loadingDialog?.show()
}

/**
 * 隐藏Loading加载框
 */
fun dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the reference lets the next showLoadingExt build a new popup with its own message
    // and context.
    loadingDialog = null
}


fun Activity.showCustomDialog(
    basePopupView: BasePopupView,
    atView: View? = null,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    moveUpToKeyboard: Boolean = false
) = showCustomDialog(
    this,
    basePopupView,
    atView,
    dismissOnBackPressed,
    dismissOnTouchOutside,
    moveUpToKeyboard
)

fun Fragment.showCustomDialog(
    basePopupView: BasePopupView, atView: View? = null, dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true, moveUpToKeyboard: Boolean = false
) = showCustomDialog(
    requireContext(),
    basePopupView,
    atView,
    dismissOnBackPressed,
    dismissOnTouchOutside,
    moveUpToKeyboard
)

fun showCustomDialog(
    context: Context,
    basePopupView: BasePopupView,
    atView: View? = null,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    moveUpToKeyboard: Boolean = false
) {
    XPopup.Builder(context).apply {
        // The popup is positioned against a view only when atView is given. Otherwise no anchor is
        // set on the builder.
        atView?.let { atView(it) }
        moveUpToKeyboard(moveUpToKeyboard)
        dismissOnBackPressed(dismissOnBackPressed)
        dismissOnTouchOutside(dismissOnTouchOutside)
        // The maximum width is the screen width, so a custom layout can be as wide as the screen.
        maxWidth(ScreenUtils.getScreenWidth())
    }.asCustom(basePopupView).show()
}
