/*
 * Lets the user request remote assistance for the connected Bluetooth device. It first reads the
 * device parameters over Bluetooth, uploads them to get a check code, and then opens a WebSocket
 * that relays frames both ways between the device and the remote side. A tap on the main button
 * runs cmdCheck, which queues the reads. Each reply arrives in onCommandComplete, and after the
 * last one the upload runs and connectSocket is called. While connected, onRead forwards device
 * bytes to the socket and onMessage writes socket data to the device. tvBtn.isSelected acts as the
 * shared "assisting" flag, and the mWebSocket identity check filters out callbacks from superseded
 * sockets.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.utils.HexUtil
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.WebSocketResult
import com.gardavio.fanjikeji.core.ext.onDebouncingClick
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.core.util.IntentUtils
import com.gardavio.fanjikeji.databinding.ActRemoteAssistanceBinding
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.OriginalBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerImpl
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.launch
import com.gardavio.fanjikeji.ui.dialog.FjDeviceParameterCheckDialog
import com.gardavio.fanjikeji.util.FjDeviceParameterUtil
import com.gardavio.fanjikeji.vm.RemoteAssistanceVm
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.toHexString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch as launchCoroutine

/**
 * @description :远程协助
 */
class RemoteAssistanceAct : BaseActivity<RemoteAssistanceVm, ActRemoteAssistanceBinding>(), IBlueMessageCallback, OriginalBlueMessageCallback {
    /**
     * Progress dialog for the parameter read; created in cmdCheck, updated per reply and dismissed
     * once the last reply arrives.
     */
    var mFjDeviceParameterCheckDialog: FjDeviceParameterCheckDialog? = null
    override fun createObserver() {

    }

    /**
     * While assisting, a tap ends the session. Otherwise it reuses an existing check code, or
     * reads the parameters first to obtain one.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvBtn.setOnClickListener {
            if (binding.tvBtn.isSelected) {
                closeWebSocket()
            } else {
                if (vm.checkCode.isNotEmpty()) {
                    connectSocket()
                } else {
                    cmdCheck()
                }
            }
        }
        // Outside a session this always re-reads the parameters, so the upload yields a new check
        // code; during a session it only closes the socket.
        binding.tvRegenerate.setOnClickListener {
            if (!binding.tvBtn.isSelected) {
                cmdCheck()
            } else {
                closeWebSocket()
            }
        }
    }

    /**
     * Each value keeps the view model's current value when the bundle is null or lacks the key.
     */
    override fun loadData() {
        vm.canCommunicateBaudRateIndex =
            bundle?.getInt("canCommunicateBaudRateIndex", vm.canCommunicateBaudRateIndex)
                ?: vm.canCommunicateBaudRateIndex
        vm.mainProductCode =
            bundle?.getInt("mainProductCode", vm.mainProductCode) ?: vm.mainProductCode
        vm.firmWareType = bundle?.getInt("firmWareType", vm.firmWareType) ?: vm.firmWareType
        vm.selectorCanId = bundle?.getInt("selectorCanId", vm.selectorCanId) ?: vm.selectorCanId
        vm.deviceType = bundle?.getInt("deviceType", vm.deviceType) ?: vm.deviceType

        binding.tvCommunicationMethod.text = if (vm.canTrans) "CAN" else "COM"
        // Only indexes 0 to 3 have a label; any other index shows an empty string.
        binding.tvBaudRate.text = when (vm.canCommunicateBaudRateIndex) {
            0 -> "125K"
            1 -> "250K"
            2 -> "500K"
            3 -> "1M"
            else -> ""
        }
        // Shown as lowercase hex without a prefix, e.g. 26 becomes "1a".
        binding.tvMainProductNumber.text = vm.mainProductCode.toHexString()
        binding.tvFirmWareType.text = vm.firmWareType.toHexString()
    }

    override fun setLanguage() {
        binding.tvProductInfoTitle.text = StringUtils.getString(R.string.operation_info)
        binding.tvCommunicationMethodTitle.text = StringUtils.getString(R.string.communication_method)
        binding.tvBaudRateTitle.text = StringUtils.getString(R.string.baud_rate)
        binding.tvMainProductNumberTitle.text = StringUtils.getString(R.string.main_product_number1)
        binding.tvFirmWareTypeTitle.text = StringUtils.getString(R.string.firmware_type1)
        binding.tvSubTitle1.text = StringUtils.getString(R.string.operation_info)
        // Puts the button and status text into the idle state and clears the selected flag.
        btnStatus(false)
        binding.tvSubTitle2.text = StringUtils.getString(R.string.account_info)
        // If there is no stored user, Kotlin's toString on null shows the text "null".
        binding.tvAccount.text = StringUtils.getString(R.string.account, StorageUtils.getUserInfo()?.user?.userName.toString())
        binding.tvYzm.text = StringUtils.getString(R.string.yzm, "")
        binding.tvRegenerate.text = StringUtils.getString(R.string.regenerate)
        binding.tvSubTitle3.text = StringUtils.getString(R.string.number_frames_received_sent)
        binding.tvReceiveFrameTitle.text = StringUtils.getString(R.string.receive_frame)
        binding.tvSendFrameTitle.text = StringUtils.getString(R.string.send_frame)

    }


    /**
     * The isSelected value set here is the only assisting flag: the click handlers and onRead read
     * it back.
     */
    fun btnStatus(assistanceIng: Boolean) {
        if (assistanceIng) {
            binding.tvStatusTips.text = StringUtils.getString(R.string.assistinging)
            binding.tvBtn.text = StringUtils.getString(R.string.finish_assistance)
        } else {
            binding.tvStatusTips.text = StringUtils.getString(R.string.waiting_assisstance)
            binding.tvBtn.text = StringUtils.getString(R.string.request_assistance)
        }
        binding.tvBtn.isSelected = assistanceIng
    }

    /**
     * Only sets text, so socket callbacks post it to the main thread before calling it.
     */
    fun frameNum(receiveNum: Int, sendNum: Int) {
        binding.tvReceiveFrame.text = "$receiveNum"
        binding.tvSendFrame.text = "$sendNum"
    }

    /**
     * Each entry from getDevDataInfo becomes one queued read tagged PROJECT_UPLOAD, so every reply
     * reaches submitProjectFileUploadOpera.
     */
    private fun cmdCheck() {
        vm.getDevDataInfo(CommandFlow.PROJECT_UPLOAD) {
            startCommand {
                it.forEach {
                    vm.readCommand(
                        FjDeviceParameterUtil.getGroupInt(it.key, it.value),
                        it.value,
                        CommandFlow.PROJECT_UPLOAD
                    )
                }
                // Built after all reads are queued, so the queue size passed in is the total
                // number of reads; cancelling the dialog unregisters the listener.
                mFjDeviceParameterCheckDialog =
                    FjDeviceParameterCheckDialog(this, CommandManager.COMMAND_QUEUE.size) {
                        stopCommand()
                    }
                showCustomDialog(mFjDeviceParameterCheckDialog!!)
            }
        }
    }

    /**
     * Any earlier listener is dropped first. The listener and command manager are set up, opera
     * queues the commands, and only then does the state machine start, so it sees the full queue.
     * Without a connected device nothing runs and no dialog appears.
     */
    private fun startCommand(opera: () -> Unit) {
        stopCommand()
        BluetoothManager.getInstance().run {
            getDevices()?.run {
                registerBlueMessageListener(this@RemoteAssistanceAct, this@RemoteAssistanceAct)
                commandManagerInit(this, CommandManager.TYPE_DEFAULT_COMMAND)
                opera.invoke()
                startCommandStateMachine()
            }
        }
    }

    /**
     * Called before each new read, on dialog cancel, after the last reply, and in onDestroy.
     */
    fun stopCommand() {
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    /**
     * Replies with any other tag are ignored.
     */
    override fun onCommandComplete(commandData: CommandData) {
        when (commandData.tag) {
            CommandFlow.PROJECT_UPLOAD -> submitProjectFileUploadOpera(
                commandData.tag,
                commandData.notifyResult
            )
            else -> {}
        }
    }

    /**
     * Raw device bytes are dropped unless a session is active; otherwise they are sent as hex text
     * with transType 2, and the send count goes up.
     */
    override fun onRead(data: ByteArray) {
        if (!binding.tvBtn.isSelected) return
        val sendData = mutableMapOf<String, Any>()
        sendData["SenderID"] = senderId
        sendData["ReceiverID"] = ""
        sendData["OperateType"] = 10
        sendData["transType"] = 2
        sendData["Content"] = HexUtil.formatHexString(data)
        mWebSocket?.send(GsonUtils.toJson(sendData))
        frameNum(receiveNum, ++sendNum)


    }

    /**
     * Both counters are reset when a socket opens. receiveNum counts server messages with Code
     * "1", and sendNum counts forwarded device frames.
     */
    var receiveNum = 0
    var sendNum = 0
    /**
     * User name followed by the check code, e.g. "abc" and "1234" give "abc1234"; used both as the
     * URL sid and as SenderID.
     */
    var senderId = ""

    /**
     * The first argument selects the parsing mode: 1 for CAN transport, 2 otherwise.
     */
    private fun submitProjectFileUploadOpera(tag: CommandFlow, notifyResult: MutableList<Byte>) {
        FjDeviceParameterUtil.parameterResultValueDealWith(
            if (vm.canTrans) 1 else 2,
            notifyResult
        )
        // The parameter read ends with the last read's reply (the current command still holds it,
        // as nothing is sent after it). The collected data is then uploaded, and the check code
        // that comes back opens the socket. Until then, progress shows the remaining command count.
        if (CommandStateManagerImpl.currentCommand?.notifyResult === notifyResult) {
            stopCommand()
            mFjDeviceParameterCheckDialog?.dismiss()
            // The returned check code is kept in the view model, so a later "request assistance"
            // tap connects without reading again.
            vm.submitProjectFile(tag) {
                vm.checkCode = it
                binding.tvYzm.text = StringUtils.getString(R.string.yzm, it)
                connectSocket()
            }
        } else {
            mFjDeviceParameterCheckDialog?.setProgress(CommandManager.COMMAND_QUEUE.size)
        }
    }

    /**
     * At most one heartbeat runs: it is cancelled before a new one starts, on close and on
     * failure.
     */
    private var heartbeatJob: Job? = null
    /**
     * Bound to the main looper, so the delayed reconnect runs on the UI thread; closeWebSocket
     * clears any pending reconnect.
     */
    private val reconnectHandler = Handler(Looper.getMainLooper())


    /**
     * The old socket is closed and the field cleared before the new one is assigned. Late
     * callbacks from the old socket then fail the identity checks below and change nothing.
     */
    private fun connectSocket() {
        closeWebSocket()
        mWebSocket = null
        senderId = StorageUtils.getUserInfo()?.user?.userName.toString() + vm.checkCode
        val url = AppConfig.host("wss://remote.example") + "/socket-api/api?sid=${senderId}"

        mWebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(url).build(),
            object : WebSocketListener() {

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    LogUtils.e("websocket打开:${response.code}")
                    // The OkHttp listener runs off the main thread, and callbacks from a socket
                    // that is no longer current are ignored.
                    if (webSocket !== mWebSocket) return
                    sendNum = 0
                    receiveNum = 0
                    // 心跳包，每20秒发送一次
                    heartbeatJob?.cancel()
                    // Runs in GlobalScope, outside the activity lifecycle, so only the explicit
                    // cancels stop it. The first heartbeat goes out 20 s after opening, then one
                    // every 20 s, with transType 3 and empty content.
                    heartbeatJob = GlobalScope.launchCoroutine {
                        delay(20 * 1000)
                        while (true) {
                            val sendData = mutableMapOf<String, Any>()
                            sendData["SenderID"] = senderId
                            sendData["ReceiverID"] = ""
                            sendData["OperateType"] = 10
                            sendData["transType"] = 3
                            sendData["Content"] = ""
                            mWebSocket?.send(GsonUtils.toJson(sendData))
                            delay(20 * 1000)
                        }
                    }
                    // UI changes are posted to the main thread through the view model.
                    vm.launch(Dispatchers.Main, {
                        btnStatus(true)
                        frameNum(receiveNum, sendNum)
                    })
                }

                // A message with Code "1" carries hex text in data, which is turned into bytes and
                // written to the device. Other codes only refresh the counters on screen.
                override fun onMessage(webSocket: WebSocket, text: String) {
                    LogUtils.e("收到了websocket 文本消息:${text}")
                    val result = GsonUtils.fromJson(text, WebSocketResult::class.java)
                    if (result.Code == "1") {
                        BluetoothManager.getInstance().getDevices()?.run {
                            BluetoothManager.getInstance().write(
                                this,
                                HexUtil.hexStringToBytes(result.data)
                            )
                        }
                        receiveNum++
                    }
                    vm.launch(Dispatchers.Main, {
                        frameNum(receiveNum, sendNum)
                    })
                }

                // Reached after closeWebSocket as well, because that method closes without
                // clearing mWebSocket; the button then returns to idle.
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    LogUtils.e("websocket关闭")
                    if (webSocket !== mWebSocket) return
                    mWebSocket = null
                    vm.launch(Dispatchers.Main, {
                        btnStatus(false)
                    })
                }

                // Each failure of the current socket schedules one reconnect 3 s later with the
                // same check code. Failures keep repeating this until closeWebSocket removes the
                // pending reconnect.
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    LogUtils.e("websocket连接失败：${t.message}")
                    if (webSocket !== mWebSocket) return
                    heartbeatJob?.cancel()
                    mWebSocket = null
                    vm.launch(Dispatchers.Main, {
                        btnStatus(false)
                    })
                    reconnectHandler.postDelayed({
                        ToastUtils.showShort(R.string.reconnecting)
                        connectSocket()
                    }, 3000)
                }
            })
    }

    /**
     * The socket currently in use; the listener compares against it to tell current callbacks from
     * stale ones.
     */
    var mWebSocket: WebSocket? = null


    /**
     * Code 1000 is a normal closure. The field is left set so that onClosed still passes its
     * identity check and resets the UI.
     */
    private fun closeWebSocket() {
        reconnectHandler.removeCallbacksAndMessages(null)
        heartbeatJob?.cancel()
        heartbeatJob = null
        mWebSocket?.close(1000, "android close")
    }

    /**
     * Clearing the field after closing makes any callback that arrives later be ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCommand()
        closeWebSocket()
        mWebSocket = null
    }

    companion object {
        fun start(
            context: Context,
            canCommunicateBaudRateIndex: Int,
            mainProductCode: Int,
            firmWareType: Int,
            selectorCanId: Int,
            deviceType: Int
        ) {
            // The bundle keys must match the ones loadData reads; a key missing here leaves that
            // view-model default in place.
            val intent = Intent(context, RemoteAssistanceAct::class.java)
            val bundle = IntentUtils.fillIntentArguments(
                Bundle(),
                params = arrayOf(
                    "canCommunicateBaudRateIndex" to canCommunicateBaudRateIndex,
                    "mainProductCode" to mainProductCode,
                    "firmWareType" to firmWareType,
                    "selectorCanId" to selectorCanId,
                    "deviceType" to deviceType
                )
            )
            intent.putExtras(bundle)
            // The activity is started through onDebouncingClick rather than directly.
            onDebouncingClick {
                context.startActivity(intent)
            }
        }
    }

}
