/*
 * Read-only data class; equals and hashCode compare all five fields.
 */
package com.gardavio.fanjikeji.bean.result

data class OrderFiles(
    val orderFileId: Int,
    val oid: Int,
    val fileName: String,
    val fileDelFlag: Int,
    val isCapital: Int
)
