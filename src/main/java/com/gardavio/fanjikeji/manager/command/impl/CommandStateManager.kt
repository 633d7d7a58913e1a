/*
 * Abstract contract for a command state machine: set a delegate, drive sending with
 * commandContinueSend, feed device replies to commandNotifyResult, then stop or destroy.
 */
package com.gardavio.fanjikeji.manager.command.impl

abstract class CommandStateManager {


    companion object {

        @Synchronized
        fun sharedInstance(type: Int): CommandStateManager {
            return CommandStateManagerImpl.sharedInstance(type)
        }
    }

    abstract fun setDelegate(delegate: CommandStateManagerDelegate)

    abstract fun commandContinueSend()

    abstract fun commandNotifyResult(byteArray: ByteArray)

    abstract fun stopStateMachine()

    abstract fun destroyStateManager()
}
