/*
 * Receives each CommandData that the command state manager reports as completed.
 */
package com.gardavio.fanjikeji.manager

import com.gardavio.fanjikeji.manager.command.CommandData

interface IBlueMessageCallback {

    //命令执行完成
    fun onCommandComplete(commandData: CommandData)

}
