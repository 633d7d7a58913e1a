/*
 * Pairs a file path string with a list of nullable integers.
 */
package com.gardavio.fanjikeji.bean.result

data class ProjectFileBean (
    val fjDeviceParameterGroupList: List<Int?>,
    val devFilePath: String
)
