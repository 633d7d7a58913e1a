/*
 * File entry with a path, a name, a size as text, an icon and a mutable upload URL.
 */
package com.gardavio.fanjikeji.bean.ui

data class FileListBean(
    val filePath: String,
    val fileName: String,
    val fileSize: String,
    val fileIcon: Int,
    var uploadUrl: String = ""
)
