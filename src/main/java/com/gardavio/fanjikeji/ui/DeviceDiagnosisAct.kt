/*
 * Configures a CAN capture (frame format, baud choice and hex ID range), drives a Bluetooth device
 * through the shared command queue, and lists the CAN frames it reports. Tapping the status button
 * toggles startStatus and calls start() or stop(), and each of them runs startCommand to reset the
 * listener, initialise the command manager, queue commands and start the state machine. Replies
 * come back through onCommandComplete and are handled by tag: a RANGE reply clears the list, a
 * successful OPEN_TRANSMISSION reply restarts in loop mode with a RANGE_READ command, and other
 * replies become bus-status text or frame rows. The frame rows are held in
 * openTransmissionResultArray and copied into messageList for the adapter.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.utils.HexUtil.formatHexString
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.DeviceDiagnosisMsgAdp
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.core.ext.getCurrentTime
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.longToString
import com.gardavio.fanjikeji.core.ext.showCustomDialog
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActDeviceDiagnosisBinding
import com.gardavio.fanjikeji.ext.getNoDataView
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.IBlueMessageCallback
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.CommandManager.COMMAND_QUEUE
import com.gardavio.fanjikeji.manager.command.FJEGOMessageManager
import com.gardavio.fanjikeji.ui.dialog.BackActDialog
import com.gardavio.fanjikeji.ui.dialog.SelectorBaudDialog
import com.gardavio.fanjikeji.util.convertInt

class DeviceDiagnosisAct : BaseActivity<BaseViewModel, ActDeviceDiagnosisBinding>(),
    IBlueMessageCallback {

    /**
     * The dialog sets selectorPosition, which goes into each CAN config message as the baud
     * choice, and selectorItem, which is only the label shown on screen.
     */
    var selectorPosition = 0
    var selectorItem = "125k"
    private var canType = 1 // 0:标准 1：扩展
    /**
     * These are the full ID range for the current frame format, and the radio group rewrites them.
     */
    private var defaultCanIdStart = 0
    private var defaultCanIdEnd = 0x1fffffff
    /**
     * This is the range sent in the RANGE command. Only a non-empty field parsed in start() or a
     * change of frame format replaces it.
     */
    private var canIdStart = defaultCanIdStart
    private var canIdEnd = 0x1fffffff
    /**
     * The button tap flips this flag, and start() sets it back to false on a parse error so the
     * next tap tries to start again.
     */
    private var startStatus = false
    private val mDeviceDiagnosisMsgAdp by lazy { DeviceDiagnosisMsgAdp() }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeviceDiagnosisAct::class.java)
            context.startAct(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSelectBaudRate.text = selectorItem
        // The fields start filled with the hex of the extended defaults, "0" and "1fffffff".
        binding.etCanIdStart.setText(defaultCanIdStart.toString(16))
        binding.etCanIdEnd.setText(defaultCanIdEnd.toString(16))
        binding.rvMessage.init(LinearLayoutManager(this), mDeviceDiagnosisMsgAdp)
        mDeviceDiagnosisMsgAdp.setEmptyView(getNoDataView())

        binding.flSelectorBaud.setOnClickListener {
            showCustomDialog(SelectorBaudDialog(this, selectorItem) { position, item ->
                selectorPosition = position
                selectorItem = item
                binding.tvSelectBaudRate.text = item
            })
        }

        // Changing the format resets the range to that format's full span and empties the fields,
        // so start() sends 0..7ff for standard or 0..1fffffff for extended unless the user types a
        // value.
        binding.rg.setOnCheckedChangeListener { _, checkedId ->
           when(checkedId) {
               R.id.rbStandard -> {
                   canType = 0
                   defaultCanIdStart = 0
                   defaultCanIdEnd = 0x7ff
               }
               R.id.rbExtend -> {
                   canType = 1
                   defaultCanIdStart = 0
                   defaultCanIdEnd = 0x1fffffff
               }
           }
            canIdStart = defaultCanIdStart
            canIdEnd = defaultCanIdEnd
            binding.etCanIdStart.setText("")
            binding.etCanIdEnd.setText("")
        }

        binding.tvStatus.setOnClickListener {
            startStatus = !startStatus
            if (startStatus) {
                start()
            } else {
                stop()
            }
        }

        binding.tvReset.setOnClickListener {
            // Reset only clears what is shown. New frames refill the map and the list on the next
            // batch.
            openTransmissionResultArray.clear()
            mDeviceDiagnosisMsgAdp.setList(arrayListOf())
        }
    }

    override fun createObserver() {
        // Both the system back and the title bar back open the confirmation dialog, and the
        // activity finishes only when the user confirms.
        onBackPressedDispatcher.addCallback(this) {
            onBackTips()
        }
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.device_diagnosis_title)
        binding.tvTransTypeTitle.text = StringUtils.getString(R.string.can_config_info)
        binding.tvFrameFormatTitle.text = StringUtils.getString(R.string.frame_format)
        binding.rbStandard.text = StringUtils.getString(R.string.standard)
        binding.rbExtend.text = StringUtils.getString(R.string.extend)
        binding.tvBaudRateTitle.text = StringUtils.getString(R.string.baud_rate)
        binding.tvStatus.text = StringUtils.getString(R.string.start)
    }

    override fun loadData() {

    }

    override fun onBack(view: View) {
        onBackTips()
    }

    private fun onBackTips() {
        showCustomDialog(BackActDialog(this) {
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen disconnects the device and removes this activity as the message
        // listener.
        BluetoothManager.getInstance().disconnect()
        stopCommand()
    }

    private fun start() {
        // An empty field leaves the last parsed value or the current frame format's defaults in
        // place. A hex value above 7fffffff fails toInt and shows the toast.
        binding.etCanIdStart.text.trim().toString().let {
            if (it.isNotEmpty()) {
                try {
                    canIdStart = it.toInt(16)
                } catch (e: Exception) {
                    ToastUtils.showShort(R.string.toast_please_input_suitable_value)
                    startStatus = false
                    return
                }
            }
        }
        binding.etCanIdEnd.text.trim().toString().let {
            if (it.isNotEmpty()) {
                try {
                    canIdEnd = it.toInt(16)
                } catch (e: Exception) {
                    ToastUtils.showShort(R.string.toast_please_input_suitable_value)
                    startStatus = false
                    return
                }
            }
        }

        // The top view is locked while a capture runs, and stop() unlocks it.
        binding.llTopView.setInterceptTouch(true)
        // Three commands are offered in this order: close transmission, CAN config (first argument
        // 7) with baud, format and ID range, then open transmission. Their replies reach
        // onCommandComplete under these three tags.
        startCommand {
            // 关闭传输
            COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceProfileDataMessageControl(7, 0),
                    CommandFlow.CLOSE_TRANSMISSION
                )
            )
            COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceProfileDataMessageCan(
                        7,
                        selectorPosition,
                        canType,
                        canIdStart,
                        canIdEnd
                    ),
                    CommandFlow.RANGE
                )
            )
            // 开启传输
            COMMAND_QUEUE.offer(
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceProfileDataMessageControl(7, 1),
                    CommandFlow.OPEN_TRANSMISSION
                )
            )
        }
    }

    private fun stop() {
        binding.llTopView.setInterceptTouch(false)
        // Stop queues only close transmission. The button text goes back to start only when the
        // reply confirms it.
        startCommand {
            val data =
                CommandData.createCommandData(
                    FJEGOMessageManager.getDeviceProfileDataMessageControl(7, 0),
                    CommandFlow.CLOSE_TRANSMISSION
                )
            COMMAND_QUEUE.offer(data)
        }
    }

    /**
     * ifDefault picks the default command type, and false picks the loop type, which the
     * frame-reading restart uses. If getDevices() returns null, nothing is registered, queued or
     * started.
     */
    private fun startCommand(ifDefault: Boolean = true, opera: () -> Unit) {
        // Removing the current listener first means each run registers this activity again before
        // the manager is set up.
        stopCommand()
        BluetoothManager.getInstance().let {
            it.getDevices()?.let { dev ->
                it.registerBlueMessageListener(this)
                it.commandManagerInit(dev, if (ifDefault) CommandManager.TYPE_DEFAULT_COMMAND else CommandManager.TYPE_LOOP_COMMAND)
                // The commands are queued after commandManagerInit and before the state machine
                // starts, so they are waiting when it runs.
                opera.invoke()
                BluetoothManager.getInstance().startCommandStateMachine()
            }
        }
    }

    private fun stopCommand() {
        BluetoothManager.getInstance().unRegisterBlueMessageListener()
    }

    /**
     * Rows are keyed by frame index. The linked map keeps the order of first arrival, and a frame
     * with an index already seen replaces its row in place.
     */
    private val openTransmissionResultArray = linkedMapOf<Int, String>()
    private val messageList = mutableListOf<String>()

    override fun onCommandComplete(commandData: CommandData) {
        when (commandData.tag) {
            CommandFlow.RANGE -> {
                // A confirmed config means a new capture, so old rows are dropped and the button
                // shows stop.
                messageList.clear()
                openTransmissionResultArray.clear()
                mDeviceDiagnosisMsgAdp.setList(arrayListOf())
                binding.tvStatus.text = StringUtils.getString(R.string.stop)
                binding.tvStatus.isSelected = true
            }

            CommandFlow.OPEN_TRANSMISSION -> {
                // The open reply counts as a success if any notify packet begins 03 01. The screen
                // then switches to loop mode with a RANGE_READ config (first argument 6, range
                // 0..0), whose replies fall into the else branch.
                commandData.notifyListResult.any {
                    it[0].toInt() == 0x03 && it[1].toInt() == 0x01
                }.let {
                    if (it)
                        startCommand(false) {
                            val data = CommandData.createCommandData(
                                FJEGOMessageManager.getDeviceProfileDataMessageCan(
                                    6,
                                    selectorPosition,
                                    canType,
                                    0,
                                    0
                                ),
                                CommandFlow.RANGE_READ
                            )
                            COMMAND_QUEUE.offer(data)
                        }
                }
            }

            CommandFlow.CLOSE_TRANSMISSION -> {
                commandData.notifyResult.let {
                    // A close reply beginning 03 00 resets the button. startStatus is left as it
                    // is here.
                    if (it[0] == 0x03.toByte() && it[1] == 0x00.toByte()) {
                        binding.tvStatus.text = StringUtils.getString(R.string.start)
                        binding.tvStatus.isSelected = false
                    }
                }
            }

            else -> {
                // A 12-byte packet carries the bus status in byte 3. A packet of 15 or more bytes
                // is a frame, and any other size is ignored.
                commandData.notifyListResult.forEach {
                    if (it.size == 12) {
                        convertInt(it[3]).let {
                            binding.tvCanStatus.text = getCanTypeText(it)
                        }
                    } else if (it.size >= 15) {
                        // 获取Id
                        val id = (convertInt(it[3]) shl 8) + convertInt(it[2])
                        // Bytes 4 and 5, also little-endian, go into the upper 16 bits. For
                        // example, 0x01 and 0x00 with ID 0x123 give key 0x10123, which is shown as
                        // "10123".
                        val index = ((convertInt(it[5]) shl 8) + convertInt(it[4])).let {
                            (it shl 16) + id
                        }
                        val currentDate = getCurrentTime()
                            .longToString("yyyy:MM:dd HH:mm:ss")
                        // The row is the current time, the key in hex and bytes 7 to 14 as hex,
                        // which are the eight bytes after byte 6.
                        openTransmissionResultArray[index] =
                            "${currentDate}   ${
                                index.toString(16)
                            } ${
                                formatHexString(
                                    it.toMutableList().subList(7, 15).toByteArray(),
                                    true
                                )
                            }"
                    }
                }
                // The whole list is rebuilt from the map after each reply, so the adapter always
                // shows one row per key.
                messageList.clear()
                openTransmissionResultArray.entries.forEach {
                    messageList.add(it.value)
                }
                mDeviceDiagnosisMsgAdp.setList(messageList)
            }
        }
    }

    /**
     * This maps the status byte from a 12-byte packet to a label. Values with no case, such as
     * 0x03, show "UnKnow".
     */
    private fun getCanTypeText(type: Int): String {
        return when (type) {
            0x00 -> "Ok"
            0x01 -> "BusBusy"
            0x02 -> "BusHeavy"
            0x04 -> "BusOFF"
            else ->"UnKnow"
        }
    }

}
