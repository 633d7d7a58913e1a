/*
 * Holds one article's text, attached file strings, author fields, category, and collect, like and
 * share counts, along with the isCollect and isLike flags.
 */
package com.gardavio.fanjikeji.bean.result

/**
 * Every property is a val, so changing a count or flag means building a new instance with copy().
 */
data class ArticleListBean(
    val articleContent: String,
    val articleFiles: List<String>,
    val articleId: String,
    val articleTitle: String,
    val avatar: String,
    val categoryName: String,
    val cid: Int,
    val collects: Int,
    val createBy: Any,
    val createTime: String,
    val delFlag: Any,
    val isCollect: Boolean,
    val isComplaint: Int,
    val isLike: Boolean,
    val langType: Int,
    val likes: Int,
    val nickName: String,
    val remark: Any,
    val shares: Int,
    val uid: Int,
    val updateBy: Any,
    val updateTime: String,
    val userName: String
)
