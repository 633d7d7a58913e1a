/*
 * Wraps the FastBle library to scan for devices whose name starts with "FJ", connect to one device
 * at a time, and exchange bytes over one GATT service. A connection follows a fixed chain:
 * connect, then request an MTU of 247 and size write chunks from the result, then subscribe to the
 * notify characteristic, and only then report success to the BluetoothConnectListener. Incoming
 * notifications go to the CommandStateManager and the raw-data callback, and the state manager
 * sends its commands back through write. The listeners and the state manager live in the companion
 * object, so all instances share them.
 */
package com.gardavio.fanjikeji.manager

import android.app.Application
import android.bluetooth.BluetoothGatt
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManager
import com.gardavio.fanjikeji.manager.command.impl.CommandStateManagerDelegate
import com.gardavio.fanjikeji.ui.DeviceDetailsAct

class BluetoothManager {

    companion object {
        fun getInstance(): BluetoothManager {
            val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothManager() }
            return sInstance
        }

        private var mIBlueMessageCallback: IBlueMessageCallback? = null
        private var mOriginalBlueMessageCallback: OriginalBlueMessageCallback? = null
        private var mCommandStateManager: CommandStateManager? = null
    }

    @Volatile
    private var UUID_WRITE = "16962447-c623-61ba-d94b-4d1e43535349"

    @Volatile
    private var UUID_NOTIFY = "b39b7234-beec-d4a8-f443-418843535349"

    private val UUID_SERVICE = "55e405d2-af9f-a98f-e54a-7dfe43535355"

    /**
     * Replaces both callbacks; calling it without a second argument also clears any earlier
     * raw-data callback.
     */
    fun registerBlueMessageListener(callback: IBlueMessageCallback,originalBlueMessageCallback: OriginalBlueMessageCallback? = null) {
        mIBlueMessageCallback = callback
        mOriginalBlueMessageCallback = originalBlueMessageCallback

    }

    /**
     * Binds the CommandStateManager for the given type to this device: every command it emits is
     * written to the device, and each completed command goes to the registered
     * IBlueMessageCallback. Call this before startCommandStateMachine, which does nothing while no
     * state manager is set.
     */
    fun commandManagerInit(device: BleDevice,type:Int){

        val commandStateManager = CommandStateManager.sharedInstance(type)
        commandStateManager.setDelegate(object : CommandStateManagerDelegate {
            override fun onSend(command: List<Byte>) {
                write(device,command.toByteArray())
            }

            override fun onComplete(commandData: CommandData) {
                mIBlueMessageCallback?.onCommandComplete(commandData)
            }
        })
        mCommandStateManager = commandStateManager
    }

    fun startCommandStateMachine(){
        mCommandStateManager?.commandContinueSend()
    }

    fun stopCommandStateMachine(){
        mCommandStateManager?.stopStateMachine()
    }

    /**
     * Clears the command-complete callback and tears down the state manager, but leaves the
     * raw-data callback registered.
     */
    fun unRegisterBlueMessageListener() {
        mIBlueMessageCallback = null
        mCommandStateManager?.destroyStateManager()
        mCommandStateManager = null
    }
    fun init (app : Application){
        with(BleManager.getInstance()) {
            init(app)
            enableLog(false)
            // Writes are split into chunks of at most 20 bytes (default MTU minus 3) until
            // setMtu sets the size from the negotiated MTU.
            setSplitWriteNum(20)
        }
    }

    /**
     * Runs before each scan, so every scan uses a rule with auto-connect turned off.
     */
    private fun initBluetoothScanConfig(){
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setAutoConnect(false)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    fun scanDevices(callback: IScanResultCallback){
        initBluetoothScanConfig()
        BleManager.getInstance().scan(object : BleScanCallback() {

            // Passes on the library's full result list, which does not have the FJ name filter
            // from onScanning applied.
            override fun onScanFinished(scanResultList: MutableList<out BleDevice>) {
                LogUtils.d("扫描结束")
                callback.onScanFinished(scanResultList)
            }

            override fun onScanStarted(success: Boolean) {
                LogUtils.d("开始寻找蓝牙")

                callback.onScanStarted(success)
            }

            override fun onScanning(bleDevice: BleDevice) {
                LogUtils.d("找到智能设备：" + bleDevice.name + " - " + bleDevice.mac+ " - " + GsonUtils.toJson(bleDevice))
                val name = bleDevice.name
                // Devices with no name, or a name that does not start with FJ, are logged but not
                // reported.
                if (!name.isNullOrEmpty()) {
                    if (name.startsWith("FJ")) {
                        callback.onScanning(bleDevice)
                    }
                }

            }
        })

    }

    fun stopScanDevices(){
        // Cancels only while a scan is running, so calling this when idle does nothing.
        if(BleManager.getInstance().scanSate== BleScanState.STATE_SCANNING)
            BleManager.getInstance().cancelScan()
    }

    fun isConnected( mac: String) = BleManager.getInstance().isConnected(mac)

    /**
     * Queries the library on every access and turns a null list into an empty one.
     */
    private val connectedDevices: List<BleDevice> get() {
        val allConnectedDevice: List<BleDevice>? = BleManager.getInstance().allConnectedDevice
        return allConnectedDevice ?: arrayListOf()
    }

    /**
     * Returns the first connected device, or null when none is connected.
     */
    fun getDevices() = if (connectedDevices.isEmpty()) null else connectedDevices[0]

    fun connectDevices(ble: BleDevice,listener: BluetoothConnectListener){
        // Drops any gatt callback left from an earlier attempt on this device, so old listeners
        // are not called again.
        BleManager.getInstance().removeConnectGattCallback(ble )
        // Allows one link at a time: if any device is connected, or this MAC already is, only a
        // toast is shown.
        if(connectedDevices.isEmpty() && !isConnected(ble.mac)){
            BleManager.getInstance().connect(ble, object : BleGattCallback() {

                override fun onStartConnect() {
                    LogUtils.d("蓝牙链接开始")
                    listener.onConnectStart()
                }

                override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                    LogUtils.e("蓝牙链接失败：" + exception.description)
                    listener.onConnectFail()
                }

                // The listener gets onConnectSuccess only after MTU and notify setup finish, not
                // at this point.
                override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                    LogUtils.d("蓝牙链接成功-->" + "开始设置mtu")
                    setMtu(bleDevice,listener)
                }

                // Closes the device detail screen if it is on top, then stops notifications on the
                // characteristic subscribed in setBluetoothNotify.
                override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {
                    listener.onConnectedDis(device)
                    ToastUtils.showShort(R.string.toast_ble_break_link)
                    if(ActivityUtils.getTopActivity() is  DeviceDetailsAct){
                        ActivityUtils.getTopActivity().finish()
                    }
                    BleManager.getInstance().stopNotify(device, UUID_SERVICE, UUID_NOTIFY)


                }
            })
        }else{
            ToastUtils.showShort(R.string.toast_ble_connect_link_tips)
        }


    }

    fun disconnect(){
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * Requests an MTU of 247 and sets the write split size to the granted MTU minus the 3-byte ATT
     * header, so 247 gives 244-byte chunks. On failure it falls back to 20, and setup continues to
     * setBluetoothNotify in both cases.
     */
    private fun setMtu(bleDevice: BleDevice, listener: BluetoothConnectListener){
        BleManager.getInstance().removeMtuChangedCallback(bleDevice)
        BleManager.getInstance().setMtu(bleDevice, 247, object : BleMtuChangedCallback() {
            override fun onSetMTUFailure( exception: BleException) {
                BleManager.getInstance().setSplitWriteNum(20)
                setBluetoothNotify(bleDevice,listener)
            }

            override fun onMtuChanged(mtu: Int) {
                LogUtils.i("mtu = $mtu")
                BleManager.getInstance().setSplitWriteNum(mtu - 3)
                setBluetoothNotify(bleDevice,listener)
            }
        })
    }

    /**
     * Subscribes to the notify characteristic. Success completes the connect chain and reports
     * onConnectSuccess, while failure reports onConnectFail and disconnects all devices.
     */
    private fun setBluetoothNotify(bleDevice: BleDevice, listener: BluetoothConnectListener){
        BleManager.getInstance().removeNotifyCallback(bleDevice, UUID_NOTIFY)
        BleManager.getInstance().notify(bleDevice, UUID_SERVICE, UUID_NOTIFY, object : BleNotifyCallback() {

            override fun onNotifySuccess() {
                LogUtils.i("订阅通知操作成功")
                listener.onConnectSuccess(bleDevice)

            }

            override fun onNotifyFailure(exception: BleException) {
                LogUtils.e("订阅通知操作失败：" + exception.description)
                listener.onConnectFail()
                disconnect()

            }

            // Each notification goes first to the command state manager and then to the raw-data
            // callback, and either one may be unset.
            override fun onCharacteristicChanged(data: ByteArray) {
                LogUtils.d("蓝牙：" + "read = " + HexUtil.formatHexString(data, true))
                mCommandStateManager?.commandNotifyResult(data)
                mOriginalBlueMessageCallback?.onRead(data)

            }
        })
    }

    /**
     * Writes to the write characteristic, and the library splits the bytes into chunks of the
     * current split size. Both write callbacks are empty, so the caller gets no success or failure
     * result.
     */
    fun write(device: BleDevice, mWtSendDataCrc: ByteArray) {

        LogUtils.d("蓝牙：" + "write = " + HexUtil.formatHexString(mWtSendDataCrc, true))

        BleManager.getInstance().write(
                device,
                UUID_SERVICE,
                UUID_WRITE,
                mWtSendDataCrc,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    }

                    override fun onWriteFailure(exception: BleException) {
                    }
                })
    }

}
