/*
 * Copies key/value pairs into an Android Bundle. It picks the typed put call from each value's
 * runtime type, so callers can pass mixed extras as pairs.
 */
package com.gardavio.fanjikeji.core.util

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object IntentUtils {

    fun fillIntentArguments(
        bundle: Bundle,
        params: Array<out Pair<String, Any?>>
    ): Bundle {
        // Pairs are written in order, so a repeated key keeps the last value.
        for ((key, value) in params) {
            // The first matching branch wins, so a value that implements both Serializable and
            // Parcelable is stored with putSerializable. A null value or an unlisted type reaches
            // else and throws, and any earlier keys stay written in the bundle.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is String -> bundle.putString(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Char -> bundle.putChar(key, value)
                is Short -> bundle.putShort(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                else -> throw Exception("Intent extra $key has wrong type ${value?.javaClass?.name}")
            }
        }
        return bundle
    }
}
