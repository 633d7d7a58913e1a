/*
 * Holds one article together with its ArticleFile and Comment lists.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * Collects, likes and shares are mutable counters, while isLike and isCollect are read-only; as
 * constructor properties, the counters also affect equals and hashCode.
 */
data class ArticleDetailBean(
    val articleContent: String,
    val articleFiles: List<ArticleFile>,
    val articleId: Int,
    val articleTitle: String,
    val avatar: String,
    val categoryName: String,
    val cid: Int,
    var collects: Int,
    val comments: List<Comment>,
    val createBy: Any,
    val createTime: String,
    val delFlag: Any,
    val isComplaint: Int,
    val langType: Int,
    var likes: Int,
    val nickName: String,
    val remark: Any,
    var shares: Int,
    val uid: Int,
    val updateBy: Any,
    val updateTime: String,
    val userName: String,
    val isLike: Boolean,
    val isCollect: Boolean
)
