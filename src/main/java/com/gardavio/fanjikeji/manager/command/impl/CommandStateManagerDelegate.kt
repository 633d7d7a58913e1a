/*
 * Callbacks from the state manager: onSend gets bytes to transmit, onComplete gets each finished
 * command.
 */
package com.gardavio.fanjikeji.manager.command.impl

import com.gardavio.fanjikeji.manager.command.CommandData

interface CommandStateManagerDelegate {
    fun onSend(command: List<Byte>)

    fun onComplete(commandData: CommandData)
}
