/*
 * Keeps constant string keys in one object, so every caller uses the identical value.
 */
package com.gardavio.fanjikeji.config

object LivedataBusKey {
    const val HOME_REFRESH = "home_refresh"

}
