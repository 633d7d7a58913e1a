/*
 * Groups a user's post list, permission and role strings, and one user record.
 */
package com.gardavio.fanjikeji.bean.result

data class UserInfoBean(
    val post: List<UserInfoPost>,
    val permissions: List<String>,
    val roles: List<String>,
    val user: UserInfoUser
)
