/*
 * Every field is read-only except readed, the only var, so it alone can be reassigned after
 * construction.
 */
package com.gardavio.fanjikeji.bean.result

data class MsgListBean(
    val content: String,
    val createBy: Any,
    val createTime: String,
    val id: Int,
    var readed:Int,
    val remark: Any,
    val source: String,
    val sourceId: Int,
    val status: Int,
    val type: Any,
    val uid: Int,
    val updateBy: Any,
    val updateTime: Any
)
