/*
 * Pairs a post id with an integer level, and data-class equality compares both fields.
 */
package com.gardavio.fanjikeji.bean.result

data class UserInfoPost(
    val postId: Int,
    val level: Int
)
