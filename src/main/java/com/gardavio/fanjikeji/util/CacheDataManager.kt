/*
 * Measures the app's internal and external cache directories and reports their combined size as a
 * readable string through a callback; clearing deletes both and then re-measures.
 */
package com.gardavio.fanjikeji.util

import android.content.Context
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

object CacheDataManager {
    fun getTotalCacheSize(context: Context, clearSuccess: (String) -> Unit) {
        val cacheSize = FileUtils.getLength(context.cacheDir)
        val cacheSize2 = FileUtils.getLength(context.externalCacheDir)
        clearSuccess.invoke(ConvertUtils.byte2FitMemorySize(cacheSize + cacheSize2))
    }

    fun clearAllCache(context: Context, clearSuccess: (String) -> Unit) {
        CleanUtils.cleanCustomDir(context.cacheDir.absolutePath)
        CleanUtils.cleanCustomDir(context.externalCacheDir?.absolutePath)
        // Re-measuring after deletion means the callback receives the size that remains, not the
        // amount freed.
        getTotalCacheSize(context, clearSuccess)
    }
}
