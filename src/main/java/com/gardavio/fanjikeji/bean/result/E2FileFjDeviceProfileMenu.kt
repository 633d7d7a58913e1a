/*
 * Wraps one Address and is reached through E2FileFjDeviceProfile's parameterDictNew list.
 */
package com.gardavio.fanjikeji.bean.result

data class E2FileFjDeviceProfileMenu(
    val address: Address
)
