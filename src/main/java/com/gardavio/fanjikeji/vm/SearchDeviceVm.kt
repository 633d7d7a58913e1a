/*
 * Builds command frames for a device reached through a transparent-transmission link, chooses CAN
 * or COM framing from canCommunicateBaudRateIndex, and queues every frame on
 * CommandManager.COMMAND_QUEUE tagged with a CommandFlow. A session opens transmission, sets the
 * filter, then queues product, firmware or parameter reads. Raw replies collected in
 * openTransmissionResultArray become CAN IDs through addCanID. For an upload, getDevDataInfo must
 * finish before submitProjectFile. Its server reply fills the shared address-to-index map and
 * devFilePath, and submitProjectFile pairs that map with the values held in
 * PageData.menuIndexDataMap.
 */
package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.assemble.SearchFJProductValueBean
import com.gardavio.fanjikeji.bean.request.SubmitProjectE2ValueBean
import com.gardavio.fanjikeji.bean.result.FJProductAddress
import com.gardavio.fanjikeji.bean.result.FJProductInfo
import com.gardavio.fanjikeji.bean.result.FirmWareListBean
import com.gardavio.fanjikeji.bean.result.FjToolInfo
import com.gardavio.fanjikeji.bean.result.GetDevDataBinInfoBean
import com.gardavio.fanjikeji.bean.ui.CanIDData
import com.gardavio.fanjikeji.config.PageData
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.manager.login.LoginManager
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.launch
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.ResultState
import com.gardavio.fanjikeji.network.toRequestBody
import com.gardavio.fanjikeji.util.convertInt
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import kotlinx.coroutines.Dispatchers

/**
 * Open, so screens can subclass it. All state lives in plain mutable fields and lists with no
 * locking.
 */
open class SearchDeviceVm: BaseViewModel() {
    /**
     * Unique CAN IDs found by addCanID. Entries are only added here, and resetting clears them.
     */
    val canIdArray = mutableListOf<CanIDData>()
    /**
     * Raw reply frames, which addCanID scans without removing them.
     */
    val openTransmissionResultArray = mutableListOf<ByteArray>()
    /**
     * A value of -1 means no CAN ID is chosen, so setFiltering opens the full ID range.
     */
    var selectorCanId = -1
    var mainProductCode = -1
    var bigVersion = 0
    var smallVersion = 0
    var firmWareType = -1
    /**
     * Used as the last argument of COM reads in readCommand and sent as ettribute6 on upload.
     */
    var deviceType = -1
    /** Can和Com通信波特率下标 */
    var canCommunicateBaudRateIndex = 0
    /**
     * Set from the getDevDataInfo responses and sent back unchanged by submitProjectFile.
     */
    private var devFilePath = ""

    /**
     * Returns the session fields to their starting values. It leaves bigVersion, smallVersion,
     * devFilePath and the product lists as they are.
     */
    fun resetting() {
        canCommunicateBaudRateIndex = 0
        canIdArray.clear()
        openTransmissionResultArray.clear()
        selectorCanId = -1
        mainProductCode = -1
        firmWareType = -1
        deviceType = -1
    }

    val fjToolListResult by lazy { MutableLiveData<ResultState<FjToolInfo>>() }
    /**
     * The result goes to fjToolListResult for observers rather than to a callback.
     */
    fun requestFjToolList() {
        request({ apiService.getFjToolList() }, fjToolListResult, true)
    }

    /**
     * Read by createSearchFjDeviceProductCommand. Each entry gives the group and index of two
     * values to query.
     */
    val fjProductAddressList = mutableListOf<FJProductAddress>()

    /**
     * 搜索到的产品信息
     */
    val fjProductInfoList = mutableListOf<FJProductInfo>()

    val updateErrorCodeMap = mutableMapOf<Int, String>()

    /**
     * Fills keys 1 to 21 from string resources found by name, such as "device_update_error_code7"
     * for key 7, and then adds key 50. It returns the shared map itself, so repeated calls
     * overwrite the same keys.
     */
    fun createErrorCodeData(): Map<Int, String> {
        for (index in 1..21) {
            val errorMessage = StringUtils.getString(ResourceUtils.getStringIdByName("device_update_error_code$index"))
            updateErrorCodeMap[index] = errorMessage
        }
        val errorCode50Message = StringUtils.getString(R.string.device_update_error_code50)
        updateErrorCodeMap[50] = errorCode50Message
        return updateErrorCodeMap
    }

    /**
     * 展示到界面的产品信息
     */
    val searchProductInfoValue = mutableMapOf<String, SearchFJProductValueBean>()

    /**
     * Queues two reads per address: product code first, then firmware type. Each is tagged with
     * item.id so a reply can be matched to its entry. The link type is checked per item, so it
     * must be set before calling. CAN frames target selectorCanId, and COM frames pass 1 where
     * readCommand passes deviceType.
     */
    fun createSearchFjDeviceProductCommand() {
        val offer = CommandManager.COMMAND_QUEUE
        for (item in fjProductAddressList) {
            if (canTrans) {
                // 发送查询产品型号的命令
                offer.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.getDeviceReadDataMessageCan(
                            item.mainProductCodeGroup,
                            item.mainProductCodeIndex,
                            0,
                            selectorCanId
                        ), CommandFlow.SEARCH_PRODUCT, item.id
                    )
                )
                // 发送查询固件类型的命令
                offer.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.getDeviceReadDataMessageCan(
                            item.firmWareTypeGroup,
                            item.firmWareTypeIndex,
                            0,
                            selectorCanId
                        ), CommandFlow.SEARCH_FIREWARE, item.id
                    )
                )
            } else {
                // 发送查询产品型号的命令
                offer.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.getDeviceReadDataMessageCom(
                            item.mainProductCodeGroup,
                            item.mainProductCodeIndex,
                            1
                        ), CommandFlow.SEARCH_PRODUCT, item.id
                    )
                )
                // 发送查询固件类型的命令
                offer.offer(
                    CommandData.createCommandData(
                        FJEGOMessageManager.getDeviceReadDataMessageCom(
                            item.firmWareTypeGroup,
                            item.firmWareTypeIndex,
                            1
                        ), CommandFlow.SEARCH_FIREWARE, item.id
                    )
                )
            }
        }
    }

    /**
     * 是否为Can透传  true是Can false是Com
     */
    val canTrans: Boolean
        get() = canCommunicateBaudRateIndex <= 3

    /**
     * Sends control code 7 with mode 1 for CAN or 2 for COM. Nothing waits for the reply here; the
     * tag lets the queue's consumer route it.
     */
    fun openTransmission(tag: CommandFlow) {
        LogUtils.i("开启透传 类型：${if (canTrans) "Can" else "Com"}")
        CommandManager.COMMAND_QUEUE.offer(
            CommandData.createCommandData(
                FJEGOMessageManager.getDeviceProfileDataMessageControl(7, if (canTrans) 1 else 2), tag
            )
        )
    }

    /**
     * When a CAN ID is chosen, the filter's start and end IDs are both 0x280 plus that ID. For
     * example, selectorCanId 5 gives 0x285 to 0x285, so only that ID passes. With -1 the range is
     * 0 to 0x7FF, the full 11-bit ID space, and the computed 0x27F is not used.
     */
    fun setFiltering(tag: CommandFlow) {
        val canID = 0x280 + selectorCanId
        if (canTrans) {
            if (selectorCanId != -1) {
                LogUtils.i("设置Can滤波 CanID$canID, $canCommunicateBaudRateIndex")
            } else {
                LogUtils.i("设置Can滤波$canCommunicateBaudRateIndex")
            }
        } else {
            LogUtils.i("设置Com滤波:2")
        }
        CommandManager.COMMAND_QUEUE.offer(
            CommandData.createCommandData(
                if (canTrans) FJEGOMessageManager.getDeviceProfileDataMessageCan(
                    7,
                    canCommunicateBaudRateIndex,
                    0,  // 滤波器号 0
                    if (selectorCanId == -1) 0 else canID,  // 范围起始ID号
                    if (selectorCanId == -1) 0x7FF else canID // 范围终止ID号
                ) else FJEGOMessageManager.getDeviceProfileDataMessageCom(
                    7, 2
                ), tag
            )
        )
    }

    /**
     * The control frame with 0 is what openTransmission sends with 1 or 2.
     */
    fun closeTransmission(tag: CommandFlow) {
        LogUtils.i("关闭透传")
        CommandManager.COMMAND_QUEUE.offer(
            CommandData.createCommandData(
                FJEGOMessageManager.getDeviceProfileDataMessageControl(
                    7, 0x00
                ), tag
            )
        )
    }

    /**
     * Only frames whose bytes 7 and 8 hold 0x4A and 0x46 count, so every frame must be at least
     * nine bytes long. The ID is little-endian from bytes 2 and 3. For example, byte 2 = 0x85 and
     * byte 3 = 0x02 give 0x285. An ID already in canIdArray is skipped, so calling again adds
     * nothing twice.
     */
    fun addCanID() {
        for (arr in openTransmissionResultArray) {
            if (convertInt(arr[7]) == 0x4A && convertInt(arr[8]) == 0x46) {
                val id = (convertInt(arr[3]) shl 8) + convertInt(arr[2])
                if (!canIdArray.any { it.canID == id }) {
                    canIdArray.add(CanIDData(id))
                }
            }
        }
    }

    val versionInfoResult by lazy { MutableLiveData<ResultState<GetDevDataBinInfoBean>>() }
    /**
     * Sends an empty parameter map as the request body.
     */
    fun getVersionInfo() {
        val params: MutableMap<String, Any> = mutableMapOf()
        val body = params.toRequestBody()
        request({ apiService.getDevDataBinInfo(body) }, versionInfoResult, true)
    }

    /**
     * Clears the shared map before building the query, so an earlier upload's addresses never leak
     * in. Only PROJECT_UPLOAD and E2_UPLOAD send a request. Any other tag sends nothing, so the
     * callback is never invoked.
     */
    fun getDevDataInfo(tag: CommandFlow, deviceParameterGroup: (Map<Int, Int>) -> Unit) {
        fjDeviceParameterGroupMap.clear()
        val params: MutableMap<String, Any> = mutableMapOf()
        params["usercode"] = ""
        params["roleLevel"] = LoginManager.userRoleLevel()
        params["softWareCode"] = ""
        params["mainProductCode"] = mainProductCode
        params["subProductCode"] = ""
        params["firmWareType"] = firmWareType
        when (tag) {
            CommandFlow.PROJECT_UPLOAD -> getDevDataInfoAll(params, deviceParameterGroup)
            CommandFlow.E2_UPLOAD -> getDevDataInfoE2(params, deviceParameterGroup)
            else -> {}
        }
    }

    /**
     * 需要传输到服务器的FJ工程文件数据
     */
    private val fjDeviceParameterGroupMap = mutableMapOf<Int, Int>()
    /**
     * Builds the map off the main thread on Dispatchers.Default and then passes the caller the
     * live map, not a copy. A later getDevDataInfo clears what the caller holds.
     */
    private fun getDevDataInfoAll(
        params: Map<String, Any>,
        deviceParameterGroup: (Map<Int, Int>) -> Unit
    ) {
        request({ apiService.getDevDataInfoAll(params.toRequestBody()) }, {
            launch(Dispatchers.Default, {
                devFilePath = it.devFilePath
                // Each group number adds 64 addresses, indices 0 to 63, each mapped to its index.
                // A null group, or group 100, adds none.
                it.fjDeviceParameterGroupList.map { groupIndex ->
                    val groupAddress = groupIndex ?: return@map
                    if (groupAddress == 100) {
                        return@map
                    }
                    (0..63).map { indexIndex ->
                        fjDeviceParameterGroupMap[FjDeviceParameterUtil.getAddressInt(groupAddress, indexIndex)] = indexIndex
                    }
                }
            }, {
                deviceParameterGroup(fjDeviceParameterGroupMap)
            })
        }, {}, {
            // The toast is the only feedback on failure, and deviceParameterGroup is not called.
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * Unlike the project path, only the listed parameters are mapped, one address each, keyed by
     * the address built from group and index.
     */
    private fun getDevDataInfoE2(
        params: Map<String, Any>,
        deviceParameterGroup: (Map<Int, Int>) -> Unit
    ) {
        request({ apiService.getDevDataInfoE2(params.toRequestBody()) }, {
            launch(Dispatchers.Default, {
                devFilePath = it.devFilePath
                it.fjDeviceProfile.parameterDictNew.map { parameter ->
                    val parameterIntValue = FjDeviceParameterUtil.getAddressInt(parameter.address.group, parameter.address.index)
                    fjDeviceParameterGroupMap[parameterIntValue] = parameter.address.index
                }
            }, {
                deviceParameterGroup(fjDeviceParameterGroupMap)
            })
        }, {}, {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * Uses the map filled by getDevDataInfo, so that request must have completed first. Addresses
     * with no value in PageData.menuIndexDataMap are left out of allData.
     */
    fun submitProjectFile(tag: CommandFlow, uploadSuccessful: (String) -> Unit) {
        val paramList: MutableList<SubmitProjectE2ValueBean> =
            mutableListOf()
        for ((address, index) in fjDeviceParameterGroupMap) {
            PageData.menuIndexDataMap[address]?.let {
                // 将 Uint16 类型的值转换为 Int 类型
                val signIntValue = if (it > 32767) { it - 65536 } else { it }
                paramList.add(
                    SubmitProjectE2ValueBean(
                        address,
                        FjDeviceParameterUtil.getGroupInt(address, index),
                        index,
                        signIntValue
                    )
                )
            }
        }
        val parameters: MutableMap<String, Any> = mutableMapOf()
        // If no user info is stored, the name sent is empty.
        val userName = StorageUtils.getUserInfo()?.user?.userName ?: ""
        parameters["code"] = ""
        parameters["mainProduct"] = mainProductCode
        parameters["subProduct"] = ""
        parameters["firmNo"] = firmWareType
        parameters["allData"] = GsonUtils.toJson(paramList)
        parameters["devFilePath"] = devFilePath
        parameters["ettribute1"] = userName
        // Link type is sent as 1 for CAN and 2 for COM, matching the modes in openTransmission.
        parameters["ettribute4"] = if (canTrans) 1  else 2
        parameters["ettribute5"] = selectorCanId
        parameters["ettribute6"] = deviceType
        // Both upload types send the same parameters and differ only in endpoint. Any other tag
        // sends nothing and never calls uploadSuccessful.
        when (tag) {
            CommandFlow.PROJECT_UPLOAD ->  request({ apiService.submitProjectFile(parameters.toRequestBody()) }, {
                uploadSuccessful(it)
            }, {}, {
                ToastUtils.showShort(it.errorMsg)
            }, isShowDialog = true)
            CommandFlow.E2_UPLOAD -> request({ apiService.submitE2File(parameters.toRequestBody()) }, {
                uploadSuccessful(it)
            }, {}, {
                ToastUtils.showShort(it.errorMsg)
            }, isShowDialog = true)
            else -> { }
        }
    }

    val firmWareListData = mutableListOf<FirmWareListBean>()
    /**
     * On success the list is replaced, not merged, before successful runs.
     */
    fun checkFirmWare(
        successful: () -> Unit
    ) {
        request({
            val userName = StorageUtils.getUserInfo()?.user?.userName ?: ""
            apiService.firmwareUpdateCheck(userName)
        }, {
            firmWareListData.clear()
            firmWareListData.addAll(it)
            successful()
        }, {}, {
            // Codes 1001, 1002, 1003 and 1005 each get their own message. Every other code shows
            // the same fallback message.
            when (it.errCode) {
                1001 -> ToastUtils.showShort(R.string.notauth)
                1002 -> ToastUtils.showShort(R.string.authexpire)
                1003 -> ToastUtils.showShort(R.string.nofile)
                1005 -> ToastUtils.showShort(R.string.fwUpdateLimit)
                else -> ToastUtils.showShort(R.string.novaildfile)
            }
        }, isShowDialog = true)
    }

    /**
     * The canType flag tells the consumer which framing the reply uses. CAN reads pass 1 where
     * createSearchFjDeviceProductCommand passes 0, and COM reads pass deviceType, so deviceType
     * must be set before COM reads.
     */
    fun readCommand(group: Int, index: Int, tag: CommandFlow) {
        if (canTrans) {
            CommandManager.COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceReadDataMessageCan(group, index, 1, selectorCanId),
                    tag,
                    canType = true
                )
            )
        } else {
            CommandManager.COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceReadDataMessageCom(group, index, deviceType),
                    tag,
                    canType = false
                )
            )
        }
    }
}
