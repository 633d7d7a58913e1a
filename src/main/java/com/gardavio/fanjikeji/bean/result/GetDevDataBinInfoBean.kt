/*
 * Holds version, start and end frame strings, a Long file size and bin entries.
 */
package com.gardavio.fanjikeji.bean.result

data class GetDevDataBinInfoBean(
    val version: String,
    val startFrame: String,
    val fileSize: Long,
    val devBinInfoData: List<DevBinInfoData>,
    val endFrame: String,
)
