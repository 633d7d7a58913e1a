/*
 * Holds one comment and its author fields; only replyCount is a var, so it can be updated in
 * place.
 */
package com.gardavio.fanjikeji.bean.result

data class Comment(
    val id: Int,
    val parentId: Int,
    val aid: Int,
    val uid: Int,
    val comment: String,
    val userName : String,
    val createTime: String,
    val avatar: String,
    val nickName: String,
    var replyCount:Int
)
