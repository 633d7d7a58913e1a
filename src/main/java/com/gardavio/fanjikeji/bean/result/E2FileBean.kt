/*
 * Pairs a devFilePath string with an E2FileFjDeviceProfile, whose menu list leads to Address
 * values.
 */
package com.gardavio.fanjikeji.bean.result

data class E2FileBean(
    val fjDeviceProfile: E2FileFjDeviceProfile,
    val devFilePath: String
)
