/*
 * Holds two command-type codes and one process-wide blocking deque of CommandData entries.
 */
package com.gardavio.fanjikeji.manager.command

import java.util.concurrent.LinkedBlockingDeque

object CommandManager {

    //默认指令
    const val TYPE_DEFAULT_COMMAND = 1

    //循环指令
    const val TYPE_LOOP_COMMAND = 10

    val COMMAND_QUEUE = LinkedBlockingDeque<CommandData>()

}
