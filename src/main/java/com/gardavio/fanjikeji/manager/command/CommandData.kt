/*
 * Holds one command's outgoing bytes, its current CommandState, buffers for single response bytes
 * and whole response frames, and the flow tag, group name and CAN flag that describe it. Every
 * field is mutable.
 */
package com.gardavio.fanjikeji.manager.command

import com.gardavio.fanjikeji.manager.command.state.CommandState

data class CommandData(
        var status: CommandState,
        var command: List<Byte>,
        var notifyResult: MutableList<Byte>,
        var notifyListResult: MutableList<ByteArray>,
        var tag: CommandFlow,
        var groupName: String,
        var canType: Boolean
) {

    companion object {

        /**
         * Builds a fresh entry in STATE_WAIT_IDLE with empty response lists. tag defaults to
         * NOTING and canType to true.
         */
        fun createCommandData(command: List<Byte>,
                              tag: CommandFlow = CommandFlow.NOTING,
                              groupName: String = "",
                              canType: Boolean = true): CommandData {
            return CommandData(
                    status = CommandState.STATE_WAIT_IDLE,
                    command = command,
                    notifyResult = mutableListOf(),
                    notifyListResult = mutableListOf(),
                    tag = tag,
                    groupName = groupName,
                    canType = canType
            )
        }

    }

}
