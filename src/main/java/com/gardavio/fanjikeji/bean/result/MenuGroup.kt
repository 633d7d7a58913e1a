/*
 * Groups Menu entries by name; menuList defaults to empty and selector to false.
 */
package com.gardavio.fanjikeji.bean.result

data class MenuGroup(
    val lowestUalForRead: Int,
    var menuList: List<Menu> = mutableListOf(),
    val name: String,
    var selector: Boolean = false
)
