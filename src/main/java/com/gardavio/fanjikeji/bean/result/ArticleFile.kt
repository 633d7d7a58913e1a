/*
 * One file entry listed in ArticleDetailBean.articleFiles; isCapital is typed Any.
 */
package com.gardavio.fanjikeji.bean.result

data class ArticleFile(
    val aid: Int,
    val articleFileId: Int,
    val fileDelFlag: Int,
    val fileName: String,
    val isCapital: Any
)
