/*
 * Immutable data class that groups one device's monitor, calibration and debug menus, its active
 * and history alarm menus and alarm help entries with identity fields such as model, versions and
 * matchKey.
 */
package com.gardavio.fanjikeji.bean.result

data class FjDeviceProfile(
    val generalMonitorMenuList: List<Menu>,
    val calibrationMenuGroups: List<MenuGroup>,
    val debugMenuGroups: List<MenuGroup>,
    val debugMenuGroupsFlag: Boolean,
    val activeAlarmMenuList: AlarmMenu,
    val historyAlarmMenuList: AlarmMenu,
    val alarmHelpDictNew: List<AlarmHelpDict>,
    val deviceName: String,
    val model: String,
    val commType: Int,
    val deviceType: Int,
    val version: String,
    val protocolVersion: String,
    val description: String,
    val matchKey: String
)
