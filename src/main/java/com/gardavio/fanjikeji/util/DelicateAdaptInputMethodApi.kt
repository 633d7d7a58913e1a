/*
 * Declares an opt-in marker: code that uses an API carrying it fails to compile unless the caller
 * explicitly opts in.
 */
package com.gardavio.fanjikeji.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@RequiresOptIn(
    "Delicate API",
    RequiresOptIn.Level.ERROR
)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class DelicateAdaptInputMethodApi
