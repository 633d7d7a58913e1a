/*
 * Describes one role by id, name, key and admin flag, and equality compares all four.
 */
package com.gardavio.fanjikeji.bean.result

data class UserInfoRoles(
    val roleId: Int,
    val roleName: String,
    val roleKey: String,
    val admin: Boolean
)
