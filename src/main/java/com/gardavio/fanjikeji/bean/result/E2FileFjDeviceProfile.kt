/*
 * Wraps a single list of E2FileFjDeviceProfileMenu entries named parameterDictNew.
 */
package com.gardavio.fanjikeji.bean.result

data class E2FileFjDeviceProfile(
    val parameterDictNew: List<E2FileFjDeviceProfileMenu>
)
