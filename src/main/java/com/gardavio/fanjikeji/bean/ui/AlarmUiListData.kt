/*
 * One alarm list row: code, level and data values, an optional help entry, an Int-keyed address
 * map and a selection flag.
 */
package com.gardavio.fanjikeji.bean.ui

import com.gardavio.fanjikeji.bean.result.Address
import com.gardavio.fanjikeji.bean.result.AlarmHelpDict

data class AlarmUiListData(
    val no: Int,
    var codeValue: Int,
    var levelValue: Int,
    var dataValue: Int,
    var alarmHelpDict: AlarmHelpDict? = null,
    val addressList: MutableMap<Int, Address>,
    var selector: Boolean = false,
)
