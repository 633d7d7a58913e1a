/*
 * Holds one user's profile and role list; only nickname, email, prefix, phone number and avatar
 * can be reassigned.
 */
package com.gardavio.fanjikeji.bean.result

data class UserInfoUser(
    val userId: Int,
    val userName: String,
    var nickName: String,
    var email: String,
    var prefix: String,
    var phonenumber: String,
    val sex: String,
    var avatar: String,
    val roles: List<UserInfoRoles>
)
