/*
 * Holds one reply's fields, and target can nest another reply of the same type, so replies can
 * chain.
 */
package com.gardavio.fanjikeji.bean.result

data class CommentReplyListBean(
    val avatar: String,
    val cid: Int,
    val content: String,
    val createBy: String,
    val createTime: String,
    val parentId: Int,
    val remark: Any,
    val replyId: Int,
    val toUsername: String,
    val uid: Int,
    val updateBy: Any,
    val updateTime: Any,
    val target: CommentReplyListBean?
)
