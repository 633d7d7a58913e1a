/*
 * Fetches the device's menu configuration from the server, queues register read and write messages
 * on the shared CommandManager.COMMAND_QUEUE, and keeps a flat index of every menu parameter for
 * text search. mainProductCode, firmWareType, selectorCanId, deviceType and transType must be set
 * before these calls, because the request and message builders read them each time. The request
 * result goes to deviceConfigResult. This class never writes the other LiveData fields.
 * createAllSearchData must run before searchResultData, which only filters the entries it stored.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.assemble.AlarmData
import com.gardavio.fanjikeji.bean.result.DeviceHomeBean
import com.gardavio.fanjikeji.bean.result.FjDeviceProfile
import com.gardavio.fanjikeji.bean.result.Menu
import com.gardavio.fanjikeji.bean.result.MenuGroup
import com.gardavio.fanjikeji.bean.ui.DeviceParameterSearchData
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.getApiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.toRequestBody
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil

class DeviceHomeVm : BaseViewModel() {
    // 主板ID
    var mainProductCode = 0

    // 固件号
    var firmWareType = 0
    /**
     * Passed as the CAN id to the CAN read and write message builders. The serial path ignores it.
     */
    var selectorCanId = 0

    // 设备类型
    var deviceType = 0

    // 1.代表can2.代表com串口
    var transType = 0

    // 请求设备配置数据结果观察者
    val deviceConfigResult = MutableLiveData<ResultState<DeviceHomeBean>>()

    // 全部菜单数据通知
    val allMenuDataNotify = MutableLiveData<FjDeviceProfile>()

    //常规监控菜单列表通知
    val generalMonitorMenuListNotify = MutableLiveData<List<Menu>>()

    //标定菜单通知
    val calibrationMenuGroupsNotify = MutableLiveData<List<MenuGroup>>()

    //调试菜单列表通知
    val debugMenuGroupsNotify = MutableLiveData<List<MenuGroup>>()

    //报警数据通知
    val alarmDataNotify = MutableLiveData<AlarmData?>()

    /**
     * Filled only by createAllSearchData and never cleared, so a second call appends a second copy
     * of every entry and each search hit then appears twice.
     */
    private val searchAllData = ArrayList<DeviceParameterSearchData>()

    //搜索跳转通知
    val searchJumpNotify = MutableLiveData<DeviceParameterSearchData>()


    /**
     * 获取设备配置项
     */
    fun getDeviceConfigData() {
        // Falls back from the in-memory user to the stored user info, and then to an empty string,
        // so the request is still sent with no user name.
        val userName = PageData.fjUserInfo?.userName
            ?: StorageUtils.getUserInfo()?.user?.userName ?: ""
        // If PageData has no user, the role level comes from LoginManager.
        val roleLevel = PageData.fjUserInfo?.roleLevel ?: LoginManager.userRoleLevel()
        val params = mutableMapOf<String, Any>().apply {
            put("usercode", userName)
            put("roleLevel", roleLevel)
            put("mainProductCode", mainProductCode)
            put("firmWareType", firmWareType)
        }.toRequestBody()
        request({ getApiService().getDevConfig(params) }, deviceConfigResult, true)
    }

    /**
     * 读取 命令
     * @param group 组别
     * @param index 指令序号
     * @param type 字节数
     * @param tag 命令流
     * @param groupName 名称
     */
    fun readCommand(
        group: Int,
        index: Int,
        type: Int = 0,
        tag: CommandFlow,
        groupName: String = ""
    ) {
        // Only enqueues messages. Sending them and matching replies to tag and groupName happens
        // in whatever drains COMMAND_QUEUE.
        CommandManager.COMMAND_QUEUE.apply {
            // Byte-count codes 1 and 2 both map to a two-register read and anything else to one,
            // e.g. type 0 gives 1 and type 2 gives 2.
            val lengthType = if (type == 1 || type == 2) 2 else 1
            // CAN sends a single message that carries lengthType and the CAN id itself, so it
            // never needs the split used for serial.
            if (transType == 1) {
                offer(
                    CommandData.createCommandData(
                        command = FJEGOMessageManager.getDeviceReadDataMessageCan(
                            group,
                            index,
                            lengthType,
                            selectorCanId
                        ),
                        tag = tag,
                        groupName = groupName,
                        canType = true
                    )
                )
            } else {
                // A serial read is one register per message, so a one-register value needs a
                // single request.
                if (lengthType == 1) {
                    offer(
                        CommandData.createCommandData(
                            command = FJEGOMessageManager.getDeviceReadDataMessageCom(
                                group,
                                index,
                                deviceType
                            ),
                            tag = tag,
                            groupName = groupName,
                            canType = false
                        )
                    )
                } else {
                    // For a two-register value, index + 1 (the high 16 bits, as writeCommand
                    // shows) is queued before index. With index 10 the queue gets 11 and then 10,
                    // and whoever reads the replies must combine them in that order.
                    offer(
                        CommandData.createCommandData(
                            command = FJEGOMessageManager.getDeviceReadDataMessageCom(
                                group,
                                index + 1,
                                deviceType
                            ),
                            tag = tag,
                            groupName = groupName,
                            canType = false
                        )
                    )
                    offer(
                        CommandData.createCommandData(
                            command = FJEGOMessageManager.getDeviceReadDataMessageCom(
                                group,
                                index,
                                deviceType
                            ),
                            tag = tag,
                            groupName = groupName,
                            canType = false
                        )
                    )
                }
            }
        }
    }

    /**
     * 写入 命令
     * @param group 组别
     * @param index 指令序号
     * @param type 字节数
     * @param tag 命令流
     */
    fun writeCommand(group: Int, index: Int, writeValue: Int, type: Int, tag: CommandFlow) {
        // Uses the same byte-count mapping as readCommand, so reads and writes of the same
        // parameter agree on length.
        val lengthType = if (type == 1 || type == 2) 2 else 1
        // canType is not passed here, so the CAN write takes createCommandData's default for it.
        if (transType == 1) {
            CommandManager.COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    command = FJEGOMessageManager.getDeviceWriteDataMessageCan(
                        group,
                        index,
                        lengthType,
                        selectorCanId,
                        writeValue
                    ),
                    tag = tag
                )
            )
        } else {
            // A one-register serial write sends writeValue unchanged.
            if (lengthType == 1) {
                CommandManager.COMMAND_QUEUE.offer(
                    CommandData.createCommandData(
                        command = FJEGOMessageManager.getDeviceWriteDataMessageCom(
                            group,
                            index,
                            deviceType,
                            writeValue
                        ),
                        tag = tag,
                        canType = false
                    )
                )
            } else {
                // 高 16 位写入 index + 1，低 16 位写入 index
                val highestValue = (writeValue shr 16).and(0xFFFF)
                // The mask follows the arithmetic shift, so both halves stay within 0..0xFFFF.
                // Example: 0x00012345 gives high 0x0001 and low 0x2345, and -1 gives 0xFFFF for
                // both.
                val lowestValue = writeValue.and(0xFFFF)
                // The high half goes to index + 1 first, matching the read order in readCommand.
                CommandManager.COMMAND_QUEUE.offer(
                    CommandData.createCommandData(
                        command = FJEGOMessageManager.getDeviceWriteDataMessageCom(
                            group,
                            index + 1,
                            deviceType,
                            highestValue
                        ),
                        tag = tag,
                        canType = false
                    )
                )
                // The low half is queued second, so it lands after the high half on the same
                // queue.
                CommandManager.COMMAND_QUEUE.offer(
                    CommandData.createCommandData(
                        command = FJEGOMessageManager.getDeviceWriteDataMessageCom(
                            group,
                            index,
                            deviceType,
                            lowestValue
                        ),
                        tag = tag,
                        canType = false
                    )
                )
            }
        }
    }


    /**
     * 创建所有搜索数据
     * @param fjDeviceProfile 设备菜单配置
     */
    fun createAllSearchData(fjDeviceProfile: FjDeviceProfile) {

        // 常规监控
        run {
            // Monitor entries have no child tab. paramsPosition is the row index within
            // generalMonitorMenuList, and tabPosition 0 is the first tab.
            fjDeviceProfile.generalMonitorMenuList.forEachIndexed { index, it ->
                searchAllData.add(
                    DeviceParameterSearchData(
                        tabName = StringUtils.getString(R.string.device_details_main),
                        tabPosition = 0,
                        paramsPosition = index,
                        paramsName = FjDeviceParameterUtil.getMenuName(
                            it.engName,
                            it.chsName
                        )
                    )
                )
            }
        }


        // 标定
        run {
            // Calibration entries record both the group index (childTabPosition) and the row index
            // inside that group (paramsPosition), so a search hit can be opened at tab 1, group
            // index, row index1.
            fjDeviceProfile.calibrationMenuGroups.forEachIndexed { index, group ->
                group.menuList.forEachIndexed { index1, it ->
                    searchAllData.add(
                        DeviceParameterSearchData(
                            tabName = StringUtils.getString(R.string.device_details_calibration),
                            tabPosition = 1,
                            childTabPosition = index,
                            ifHaveChildTab = true,
                            childTabName = FjDeviceParameterUtil.getMenuTabName(group.name),
                            paramsPosition = index1,
                            paramsName = FjDeviceParameterUtil.getMenuName(
                                it.engName,
                                it.chsName
                            )
                        )
                    )
                }
            }
        }
        // 调试
        run {
            // Same layout as calibration, but on tab 2 with debugMenuGroups.
            fjDeviceProfile.debugMenuGroups.forEachIndexed { index, group ->
                group.menuList.forEachIndexed { index1, it ->
                    searchAllData.add(
                        DeviceParameterSearchData(
                            tabName = StringUtils.getString(R.string.device_details_debugging),
                            tabPosition = 2,
                            childTabPosition = index,
                            ifHaveChildTab = true,
                            childTabName = FjDeviceParameterUtil.getMenuTabName(group.name),
                            paramsPosition = index1,
                            paramsName = FjDeviceParameterUtil.getMenuName(
                                it.engName,
                                it.chsName
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * Matches content as a case-sensitive substring of a label built per entry, and returns hits
     * in the order they were indexed. An empty query matches every entry.
     */
    fun searchResultData(content: String): List<DeviceParameterSearchData> {
        return ArrayList<DeviceParameterSearchData>().apply {
            searchAllData.forEach {
                // The label is "tab | child tab | name" when ifHaveChildTab is set and "tab |
                // name" otherwise, e.g. "Calibration | Motor | Speed".
                val stringBuild = StringBuilder(
                    it.tabName
                ).apply {
                    append(" | ")
                    if (it.ifHaveChildTab) {
                        append(it.childTabName)
                        append(" | ")
                    }
                    append(it.paramsName)
                }
                // The search runs over the whole label, so a query can match the tab or group name
                // or span the " | " separator. A query of "|" matches every entry.
                if (stringBuild.contains(content)) {
                    add(it)
                }
            }
        }
    }
}
