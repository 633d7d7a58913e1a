package com.gardavio.fanjikeji.manager.command.state

/**
 * @Description: 回调信号
 */
enum class CommandState {

    /**
     * 等待空闲
     */
    STATE_WAIT_IDLE,

    /**
     * 发送指令
     */
    STATE_SEND,

    /**
     * 通知结果
     */
    STATE_NOTIFY_RESULT,

    /**
     * 指令完成
     */
    STATE_COMPLETE
}
