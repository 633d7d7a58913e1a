/*
 * Starts Activities from a Context by building an Intent for the reified target class and copying
 * key-value pairs into its extras through IntentUtils. It then runs the start or launcher call
 * inside onDebouncingClick. Fragments register a result launcher that forwards only RESULT_OK
 * results. setResultToAct hands back a result and closes the current Activity.
 */
package com.gardavio.fanjikeji.core.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.gardavio.fanjikeji.core.util.IntentUtils

/**
 * 以构建好的Intent跳转
 */
fun Context.startAct(intent: Intent) = onDebouncingClick { startActivity(intent) }

/**
 * 通过泛型实现不同跳转Activity的跳转方法 非慢跳转附带vararg参数
 */
inline fun <reified T> Context.startAct(vararg params: Pair<String, Any>) {
    val intent = Intent(this, T::class.java)
    if (params.isNotEmpty()) {
        // Extras are attached only when pairs are given, so a bare call sends none.
        intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), params))
    }
    onDebouncingClick {
        startActivity(intent)
    }
}

/**
 * 通过泛型实现不同跳转Activity的跳回结果ForResult的跳转方法 传递vararg参数
 */
inline fun <reified T : Activity> Context.startActForResult(
    launcher: ActivityResultLauncher<Intent>,
    vararg params: Pair<String, Any>) {
    val intent = Intent().apply { setClass(this@startActForResult, T::class.java) }
    if (params.isNotEmpty()) {
        intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), params))
    }
    onDebouncingClick {
        launcher.launch(intent)
    }
}

/**
 * 跳回上一个页面
 */
fun Activity.setResultToAct(intent: Intent = Intent(), code: Int = Activity.RESULT_OK) {
    setResult(code, intent)
    finish()
}

/**
 * 静态方法 快速获得Activity回执
 */
fun Fragment.createResultLauncher(result: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // registerForActivityResult has to run before the Fragment reaches STARTED, so call this
    // during creation rather than on click.
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled results and any other result codes are dropped without reaching the callback.
        if (it.resultCode == Activity.RESULT_OK) {
            result(it)
        }
    }
    return launcher
}
