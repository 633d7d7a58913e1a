/*
 * Derives session facts from what StorageUtils holds: a non-empty stored token counts as logged
 * in, and the stored user info answers identity and role questions. Logout blanks both entries,
 * and the modify methods read the stored user info, change fields on it and write it back whole.
 */
package com.gardavio.fanjikeji.manager.login

import com.gardavio.fanjikeji.manager.mmkv.StorageUtils

/**
 * 登录管理
 */
object LoginManager {

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        return StorageUtils.getToken().isNotEmpty()
    }

    /**
     * 是否是自己
     */
    fun ifOneself(uid: Int): Boolean {
        val userInfo = StorageUtils.getUserInfo()
        userInfo?.run {
            return uid == this.user?.userId
        }
        return false
    }

    /**
     * 当前用户等级
     */
    fun userRoleLevel(): Int {
        val userInfo = StorageUtils.getUserInfo()
        var level = 0
        userInfo?.run {
            post?.forEach {
                // Keeps the highest post level seen, starting from 0, so levels 1, 3, 2 give 3,
                // while no posts or no user info give 0.
                if (it.level > level) {
                    level = it.level
                }
            }
        }
        return level
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        StorageUtils.saveToken("")
        StorageUtils.saveUserInfo(null)
    }

    /**
     * 修改用户手机号
     */
    fun modifyPhone(phone: String, prefix: String): Boolean {
        // With no stored user info nothing is written and true is returned; the two methods below
        // do the same.
        val userInfo = StorageUtils.getUserInfo() ?: return true
        userInfo.user.phonenumber = phone
        userInfo.user.prefix = prefix
        return StorageUtils.saveUserInfo(userInfo)
    }

    /**
     * 修改邮箱
     */
    fun modifyEmail(email: String): Boolean {
        val userInfo = StorageUtils.getUserInfo() ?: return true
        userInfo.user.email = email
        return StorageUtils.saveUserInfo(userInfo)
    }

    /**
     * 修改用户信息
     */
    fun modifyUserInfo(avatar: String, userName: String): Boolean {
        val userInfo = StorageUtils.getUserInfo() ?: return true
        userInfo.user.avatar = avatar
        userInfo.user.nickName = userName
        return StorageUtils.saveUserInfo(userInfo)
    }

}
