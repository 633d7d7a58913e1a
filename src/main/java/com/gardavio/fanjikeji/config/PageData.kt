package com.gardavio.fanjikeji.config

import com.gardavio.fanjikeji.bean.result.FJUserInfo

/**
 * 暂存各个页面之间关联的数据
 */
object PageData {
    /**
     * 服务-菜单下标-数据源
     */
    val menuIndexDataMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * 个人信息
     */
    var fjUserInfo: FJUserInfo? = null
}
