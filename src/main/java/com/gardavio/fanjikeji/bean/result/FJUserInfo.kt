package com.gardavio.fanjikeji.bean.result

/**
 * description: 用户个人基本信息
 */
data class FJUserInfo(
    val userName: String,
    val roleName: String,
    val userCode: String,
    val userNickName: String,
    val userPhone: String,
    val userEmail: String,
    val roleLevel: Int,
    val token: String
)
