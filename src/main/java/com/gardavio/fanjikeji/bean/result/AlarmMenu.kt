package com.gardavio.fanjikeji.bean.result

/**
 * Three menu lists for alarm code, level and data, plus a maximum alarm count.
 */
data class AlarmMenu(
    val alarmCodeMenuList: List<Menu>,
    val alarmLevelMenuList: List<Menu>,
    val alarmDataMenuList: List<Menu>,
    val maxAlarmCount: Int
)
