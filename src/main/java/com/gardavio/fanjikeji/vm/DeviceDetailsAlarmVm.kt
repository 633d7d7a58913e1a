/*
 * Builds the alarm list rows for the device details alarm page from mAlarmData. Set alarmType and
 * mAlarmData before calling createListData, which publishes the rows through listDataResult.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.gardavio.fanjikeji.bean.assemble.AlarmData
import com.gardavio.fanjikeji.bean.result.Address
import com.gardavio.fanjikeji.bean.result.AlarmMenu
import com.gardavio.fanjikeji.bean.ui.AlarmUiListData
import com.gardavio.fanjikeji.core.BaseViewModel

class DeviceDetailsAlarmVm : BaseViewModel() {
    var alarmType: Int = 1
    var mAlarmData: AlarmData? = null

    val listDataResult = MutableLiveData<List<AlarmUiListData>>()

    /**
     * Builds one row per alarm slot from the active or history menu. It does nothing, and does not
     * emit, while mAlarmData is null. Each of the three menu lists must hold at least
     * maxAlarmCount entries.
     */
    fun createListData() {
        val listDataList = mutableListOf<AlarmUiListData>()
        var index = 1
        mAlarmData?.apply {
            // 1: active alarms, otherwise history alarms
            val alarmMenu: AlarmMenu =
                if (alarmType == 1) activeAlarmMenuList else historyAlarmMenuList

            for (i in 0 until alarmMenu.maxAlarmCount) {
                // Entries are keyed by addressCode. If two entries share a code, the later one
                // wins, so data overwrites level and level overwrites code.
                val addressIdTypeMap = mutableMapOf<Int, Address>()
                alarmMenu.alarmCodeMenuList[i].let {
                    // typeIndex tags each address by its role: 0 for code, 1 for level, 2 for
                    // data.
                    addressIdTypeMap[it.addressCode] = it.address.apply {
                        typeIndex = 0
                    }
                }
                alarmMenu.alarmLevelMenuList[i].let {
                    addressIdTypeMap[it.addressCode] = it.address.apply {
                        typeIndex = 1
                    }
                }
                alarmMenu.alarmDataMenuList[i].let {
                    addressIdTypeMap[it.addressCode] = it.address.apply {
                        typeIndex = 2
                    }
                }
                // Rows are numbered from 1. With maxAlarmCount 3 the rows get numbers 1, 2 and 3.
                listDataList.add(
                    AlarmUiListData(
                        index++, -1, -1, -1, null, addressIdTypeMap
                    )
                )
            }
            listDataResult.value = listDataList
        }
    }

}
