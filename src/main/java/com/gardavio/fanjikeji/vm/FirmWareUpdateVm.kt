/*
 * Backs a firmware update screen. Two lookup maps are filled once at construction. They turn the
 * labels a user picks into the protocol number and device type code that getFirmWareFile sends,
 * and that call's result is posted to versionInfoResult. firmWareUpdateSuccessful reports a
 * finished update, and createErrorCodeData builds a message for each update error code.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.GetDevDataBinInfoBean
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.toRequestBody

class FirmWareUpdateVm : BaseViewModel() {

    val upgradeProtocolData = mutableMapOf<String, Int>()
    val deviceTypeData = mutableMapOf<String, String>()
    val versionInfoResult = MutableLiveData<ResultState<GetDevDataBinInfoBean>>()

    init {
        // Maps a label to a protocol number: "FJ-Normal" gives 4 and "FJ-UDS" gives 3, passed on
        // as upgradeProtocol.
        upgradeProtocolData["FJ-Normal"] = 4
        upgradeProtocolData["FJ-UDS"] = 3
        deviceTypeData["Control(A801)"] = "A801"
        deviceTypeData["S1(9001)"] = "9001"
        deviceTypeData["Meter(6002)"] = "6002"
        deviceTypeData["AssistChip(0001)"] = "0001"
    }

    /**
     * crcCode is always sent as an empty string, and userName is sent as an empty string when no
     * user is stored.
     */
    fun getFirmWareFile(upgradeProtocol: Int, deviceType: String, baudrate: Int, softwareCode: String) {
        val params = mutableMapOf<String, Any>().also {
            it["crcCode"] = ""
            it["upgradeProtocol"] = upgradeProtocol
            it["deviceType"] = deviceType
            it["baudrate"] = baudrate
            it["softwareCode"] = softwareCode
            it["roleLevel"] = LoginManager.userRoleLevel()
            it["userName"] = StorageUtils.getUserInfo()?.user?.userName ?: ""
        }
        request({
            apiService.getFirmWareFile(params.toRequestBody())
        }, versionInfoResult, true)
    }

    fun firmWareUpdateSuccessful(softwareCode: String) {
        val params = mutableMapOf<String, Any>().also {
            val userName = StorageUtils.getUserInfo()?.user?.userName ?: ""
            it["AuthId"] = userName
            it["FMName"] = softwareCode
            it["GradeSource"] = 2
        }
        // No LiveData is passed here, so the outcome of this report is not exposed to observers.
        request({
            apiService.firmWareUpdateSuccessful(params.toRequestBody())
        })
    }

    val updateErrorCodeMap = mutableMapOf<Int, String>()
    fun createErrorCodeData(): Map<Int, String> {
        // The range 1 until 22 covers codes 1 to 21, each read by resource name; code 50 is then
        // added by its id. Repeated calls overwrite the same keys of this shared field and return
        // that same map.
        for (index in 1 until 22) {
            updateErrorCodeMap[index] = StringUtils.getString(ResourceUtils.getStringIdByName("device_update_error_code$index"))
        }
        updateErrorCodeMap[50] = StringUtils.getString(R.string.device_update_error_code50)
        return updateErrorCodeMap
    }
}
