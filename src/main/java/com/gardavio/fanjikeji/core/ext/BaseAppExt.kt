/*
 * Runs a click block only when 500 ms have passed since the last accepted call, using one
 * timestamp shared by every caller.
 */
package com.gardavio.fanjikeji.core.ext

import android.os.SystemClock

var lastNavTime = 0L

//防快速点击
fun onDebouncingClick(block: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now >= lastNavTime + 500) {
        lastNavTime = now
        block()
    }
}
