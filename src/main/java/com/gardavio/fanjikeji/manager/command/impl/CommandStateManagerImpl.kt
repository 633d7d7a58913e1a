/*
 * Runs the device command loop: it takes commands from CommandManager.COMMAND_QUEUE one at a time,
 * passes each to the delegate's onSend and waits for a reply on a main-thread timer. Replies
 * arrive as raw chunks through commandNotifyResult, where allByteOpera cuts them into framed
 * payloads and holds back any partial frame. commandComplete checks the last payload against the
 * command's tag and resends the command when the result is empty. Otherwise it moves on to the
 * next command before reporting onComplete. The delegate, current command and counters live in the
 * companion and are shared by all instances, while the byte buffers belong to one instance.
 */
package com.gardavio.fanjikeji.manager.command.impl

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.manager.BluetoothManager
import com.gardavio.fanjikeji.manager.command.CommandData
import com.gardavio.fanjikeji.manager.command.CommandFlow
import com.gardavio.fanjikeji.manager.command.CommandManager
import com.gardavio.fanjikeji.manager.command.state.CommandState
import com.gardavio.fanjikeji.ui.DeviceDetailsAct
import com.gardavio.fanjikeji.util.convertInt

/**
 * type only decides, in getNextPool, whether a polled command goes back into the queue.
 */
class CommandStateManagerImpl(private val type: Int) : CommandStateManager() {

    companion object {

        /**
         * Both the reply timeout and the delayed disconnect run on this main-thread handler, so
         * removeCallbacksAndMessages(null) cancels both.
         */
        private val COMMAND_TIMER_HANDLER = Handler(Looper.getMainLooper())

        private var mDelegate: CommandStateManagerDelegate? = null

        /**
         * While null, commandNotifyResult drops incoming bytes; setDelegate, stopStateMachine and
         * destroyStateManager reset it.
         */
        var currentCommand: CommandData? = null

        /**
         * Counts timeouts in a row; any notification resets it to zero.
         */
        private var sendCount = 0

        fun sharedInstance(type: Int): CommandStateManagerImpl {
            // A fresh instance starts with empty buffers, so bytes held in another instance's
            // headBytes are not seen here.
            return CommandStateManagerImpl(type)
        }

        /**
         * EDIT_VALUE mismatches for the current command; reset when a new command is taken.
         */
        var editCount = 0
    }


    private val allBytes = mutableListOf<Byte>()

    /**
     * Bytes of an unfinished frame, held until the next notification.
     */
    private val headBytes = mutableListOf<Byte>()

    /**
     * Payloads of the complete frames found in the latest notification.
     */
    private val allRealDataBytes = mutableListOf<ByteArray>()


    override fun setDelegate(delegate: CommandStateManagerDelegate) {
        // Replies that arrive before the next commandContinueSend are ignored; the queue and timer
        // are left as they are.
        currentCommand = null
        mDelegate = delegate
    }

    override fun commandContinueSend() {
        // Does nothing on an empty queue; otherwise each new command gets a fresh edit-mismatch
        // allowance.
        getNextPool {
            editCount = 0
            currentCommand = it
            if (currentCommand!!.tag == CommandFlow.UPDATE_FRAME_STATUS) {
                // Blocks the calling thread for 500 ms before this command is sent.
                Thread.sleep(500)
            }
            commandSend()
        }
    }

    /**
     * Fires when no complete frame arrived in time: an empty notifyResult makes commandComplete
     * treat the command as unanswered.
     */
    private val countDownTimerRunnable = Runnable {
        currentCommand?.let {
            it.status = CommandState.STATE_NOTIFY_RESULT
            it.notifyResult = mutableListOf()
        }
        sendCount++
        commandComplete()
    }

    private fun commandSend() {
        // headBytes is kept, so a frame split across chunks can still be rebuilt.
        allBytes.clear()
        allRealDataBytes.clear()
        currentCommand?.let {
            it.status = CommandState.STATE_SEND
            // Also the resend path: commandComplete calls this again with the same currentCommand.
            mDelegate?.onSend(it.command)
            // Each send arms one timeout, 5 s for UPDATE_FRAME_HEADER and 1 s otherwise.
            COMMAND_TIMER_HANDLER.postDelayed(
                countDownTimerRunnable,
                if (it.tag == CommandFlow.UPDATE_FRAME_HEADER) 5_000 else 1_000
            )
        }
    }

    override fun commandNotifyResult(byteArray: ByteArray) {
        sendCount = 0
        // The null token clears every pending callback on the shared handler, including a delayed
        // disconnect. If this chunk holds no whole frame, no timeout is armed again until the next
        // send.
        COMMAND_TIMER_HANDLER.removeCallbacksAndMessages(null)
        if (currentCommand == null) {
            return
        }
        // A frame split over two chunks, such as AA 01 02 00 followed by 11 22 33 44 DD, is joined
        // here and parsed whole.
        allBytes.addAll(headBytes)
        headBytes.clear()
        allBytes.addAll(byteArray.toMutableList())
        allByteOpera(allBytes)
        allBytes.clear()
        if (allRealDataBytes.isNotEmpty()) {
            currentCommand?.let {
                it.notifyListResult.clear()
                // The payloads are copied out here because commandSend, reached through a resend
                // or through the next command, clears allRealDataBytes inside commandComplete.
                it.notifyListResult.addAll(allRealDataBytes)
                it.notifyResult =
                    it.notifyListResult[it.notifyListResult.size - 1].toMutableList()
                commandComplete()
            }
            // Still needed when commandComplete never reached commandSend, such as when the last
            // command finishes with an empty queue.
            allRealDataBytes.clear()
        }
    }

    /**
     * Called after a reply or a timeout. Each tag branch leaves the payload, clears it to force a
     * resend, or replaces it with a single code byte.
     */
    private fun commandComplete() {
        currentCommand?.run {
            var completed = false
            if (notifyResult.isNotEmpty()) {
                when (tag) {
                    CommandFlow.PRODUCT_PARAMETER -> {
                        // A parameter mismatch clears the result, which leads to a resend below
                        // with no retry limit.
                        productParameterResultCheck(this, {
                            notifyResult.clear()
                        })
                    }
                    CommandFlow.EDIT_VALUE -> {
                        editValueResultCheck(this, {
                            notifyResult.clear()
                            // The fourth mismatch (editCount 4) completes the command with an
                            // empty result; timeouts never raise editCount.
                            ++editCount
                            if (editCount > 3) {
                                completed = true
                                completeNotify(this)
                            }
                        })
                    }
                    CommandFlow.UPDATE_FRAME_HEADER -> {
                        // Needs at least two payload bytes. With convertInt values: state 100 and
                        // index 0 give [50], state 100 and index 3 give [3], and state 130 with
                        // index 0 leaves the payload untouched.
                        val state = notifyResult[0]
                        val index = notifyResult[1]
                        if (convertInt(state) < 129) {
                            notifyResult.clear()
                            notifyResult.add(50)
                        }
                        if (convertInt(index) > 0) {
                            notifyResult.clear()
                            notifyResult.add(index)
                        }
                    }
                    CommandFlow.UPDATE_FRAME -> {
                        // state is read before any clearing, so a non-zero state overrides an
                        // earlier [50].
                        val state = notifyResult[1]
                        // Little-endian from command bytes 5 and 6: with convertInt values 16 and
                        // 2, start = 2*256+16 = 528, and a reply range of 527 gives [50].
                        val start =
                            (convertInt(command[6]) shl 8) + convertInt(command[5])
                        val range = (convertInt(notifyResult[4]) shl 8) + convertInt(notifyResult[3])
                        if (range < start) {
                            notifyResult.clear()
                            notifyResult.add(50)
                        }
                        if (convertInt(state) > 0) {
                            notifyResult.clear()
                            notifyResult.add(state)
                        } else {
                            if (convertInt(notifyResult[2]) == 0x1) {
                                notifyResult.clear()
                                notifyResult.add(51)
                            }
                        }
                    }
                    CommandFlow.UPDATE_FRAME_END -> {
                        // Needs at least 2 bytes; state below 131 gives [50], and a non-zero
                        // second byte replaces it with [that byte].
                        val state = notifyResult[0]
                        val range = notifyResult[1]
                        if (convertInt(state) < 131) {
                            notifyResult.clear()
                            notifyResult.add(50)
                        }
                        if (convertInt(range) > 0) {
                            notifyResult.clear()
                            notifyResult.add(range)
                        }
                    }
                    else -> {}
                }
            }
            // An empty result means a timeout or a rejected reply. Unless the command was already
            // completed above, it is resent unless more than 20 timeouts in a row occurred while
            // DeviceDetailsAct is on top.
            if (notifyResult.isNotEmpty()) {
                // A non-empty result completes the command, whether it is the raw payload or a
                // code.
                completeNotify(this)
            } else if (!completed) {
                // sendCount passes 20 only after 21 timeouts with no reply in between, about 21 s
                // at the 1 s window. After that the command is not resent and no timer is armed.
                // On other screens resends go on without limit.
                if (ActivityUtils.getTopActivity() is DeviceDetailsAct && sendCount > 20) {
                    ToastUtils.showLong(R.string.toast_device_abnormal)
                    // Posted on the shared handler, so a reply, stopStateMachine or
                    // destroyStateManager within those 3 s cancels the disconnect.
                    COMMAND_TIMER_HANDLER.postDelayed({
                        BluetoothManager.getInstance().disconnect()
                    }, 3_000)
                } else {
                    commandSend()
                }
            }
        }

    }

    internal fun completeNotify(command: CommandData) {
        // The next command starts first, so its onSend precedes this command's onComplete, and
        // currentCommand already points to it. With an empty queue it stays on this command, so
        // later notifications (such as streamed bus traffic) complete it again.
        commandContinueSend()
        command.status = CommandState.STATE_COMPLETE
        mDelegate?.onComplete(command)
    }

    /**
     * Keeps the delegate, so queued commands can later be started again with commandContinueSend.
     */
    override fun stopStateMachine() {
        CommandManager.COMMAND_QUEUE.clear()
        COMMAND_TIMER_HANDLER.removeCallbacksAndMessages(null)
        currentCommand = null
    }

    override fun destroyStateManager() {
        CommandManager.COMMAND_QUEUE.clear()
        COMMAND_TIMER_HANDLER.removeCallbacksAndMessages(null)
        // Unlike stopStateMachine, sends and completions reach no one until setDelegate is called
        // again.
        mDelegate = null
        currentCommand = null
    }

    private fun getNextPool(obtainCommand: (command: CommandData) -> Unit) {
        // On an empty queue poll yields null, the callback is skipped and currentCommand stays as
        // it was.
        val command = CommandManager.COMMAND_QUEUE.poll()
        // Type 10 puts the command back so the queue keeps cycling
        if (type == CommandManager.TYPE_LOOP_COMMAND && command != null) {
            // Put back at the tail, so a lone loop command is polled again every round.
            CommandManager.COMMAND_QUEUE.offer(command)
        }
        if (command != null) {
            obtainCommand(command)
        }
    }

    private fun productParameterResultCheck(
        commandData: CommandData,
        error: () -> Unit,
        success: () -> Unit = {}
    ) {
        // Calls error when the reply does not echo the command's two parameter bytes, and success
        // otherwise. Each result index is four less than the command index it is checked against,
        // matching the four bytes allByteOpera drops before each payload.
        commandData.run {
            if (canType) {
                val commandParameter1 = command[12]
                val commandParameter2 = command[13]
                val resultParameter1 = notifyResult[8]
                val resultParameter2 = notifyResult[9]
                if (commandParameter1 != resultParameter1 || commandParameter2 != resultParameter2) {
                    // Returns error's Unit from the run block, so success is skipped.
                    return@run error()
                }
            } else {
                val commandParameter1 = command[9]
                val commandParameter2 = command[10]
                val resultParameter1 = notifyResult[5]
                val resultParameter2 = notifyResult[6]
                if (commandParameter1 != resultParameter1 || commandParameter2 != resultParameter2) {
                    return@run error()
                }
            }
            success()
        }
    }

    private fun editValueResultCheck(commandData: CommandData, error: () -> Unit) {
        // The value bytes are compared only after the parameter check passes, so error runs at
        // most once. A full match leaves notifyResult intact, and the command completes.
        productParameterResultCheck(commandData, error) {
            commandData.run {
                // canType compares four value bytes (command 15–18 against result 11–14); the
                // other layout compares two (11–12 against 7–8).
                if (canType) {
                    val editValue1 = command[15]
                    val editValue2 = command[16]
                    val editValue3 = command[17]
                    val editValue4 = command[18]
                    val resultEditValue1 = notifyResult[11]
                    val resultEditValue2 = notifyResult[12]
                    val resultEditValue3 = notifyResult[13]
                    val resultEditValue4 = notifyResult[14]
                    if (editValue1 != resultEditValue1 || editValue2 != resultEditValue2 || editValue3 != resultEditValue3
                        || editValue4 != resultEditValue4
                    ) {
                        return@run error()
                    }
                } else {
                    val editValue1 = command[11]
                    val editValue2 = command[12]
                    val resultEditValue1 = notifyResult[7]
                    val resultEditValue2 = notifyResult[8]
                    if (editValue1 != resultEditValue1 || editValue2 != resultEditValue2) {
                        return@run error()
                    }
                }
            }
        }
    }


    // Frames start with 0xAA, carry a little-endian length at +2, the payload at +4
    // and end with 0xDD at +6+length; bytes of incomplete frames are kept in headBytes.
    private fun allByteOpera(allByte: MutableList<Byte>) {
        // si is where the next frame or stray byte is expected; bytes inside a consumed frame are
        // skipped.
        var si = 0
        allByte.forEachIndexed { index, byte ->
            if (index == si) {
                if (byte == 0xAA.toByte()) {
                    // With fewer than five bytes from the marker, the length cannot be read, so
                    // the marker is held and the bytes after it join it.
                    if (index + 4 >= allByte.size) {
                        headBytes.add(byte)
                        si = index + 1
                    } else {
                        // Example: AA 01 02 00 11 22 33 44 DD has length 2, payload 11 22 at +4
                        // and +5 and 0xDD at +8, so si jumps to 9.
                        val length = (convertInt(allByte[index + 3]) shl 8) + convertInt(allByte[index + 2])
                        if (index + 6 + length < allByte.size && index + 6 + length >= 0) {
                            val last = allByte[index + 6 + length]
                            // A frame that does not end in 0xDD is still skipped as a whole but
                            // adds no payload.
                            if (last == 0xDD.toByte()) {
                                allRealDataBytes.add(
                                    allByte.subList(index + 4, index + length + 4)
                                        .toByteArray()
                                )
                            }
                            si = index + length + 7
                        } else {
                            // The frame runs past the buffer, so the marker waits in headBytes for
                            // the next chunk.
                            headBytes.add(byte)
                            si = index + 1
                        }
                    }
                } else {
                    // Stray bytes before any held marker are dropped; after one they are kept in
                    // order.
                    if (headBytes.isNotEmpty()) {
                        headBytes.add(byte)
                    }
                    si = index + 1
                }
            }
        }
    }

}
