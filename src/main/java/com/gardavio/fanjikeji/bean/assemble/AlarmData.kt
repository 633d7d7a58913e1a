/*
 * Groups the active and history alarm menus with the alarm help dictionary into one immutable
 * value.
 */
package com.gardavio.fanjikeji.bean.assemble

import com.gardavio.fanjikeji.bean.result.AlarmHelpDict
import com.gardavio.fanjikeji.bean.result.AlarmMenu

data class AlarmData(
    val activeAlarmMenuList: AlarmMenu,
    val historyAlarmMenuList: AlarmMenu,
    val alarmHelpDictNew: List<AlarmHelpDict>
)
