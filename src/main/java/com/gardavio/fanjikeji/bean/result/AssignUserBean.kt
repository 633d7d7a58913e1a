/*
 * Pairs a user's id and names with a mutable selector flag that defaults to false.
 */
package com.gardavio.fanjikeji.bean.result

data class AssignUserBean(
    val userId: Int,
    val userName: String,
    val nickName: String,
    var selector: Boolean = false
)
