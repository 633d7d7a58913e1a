/*
 * Read-only data class; createBy, remark, updateBy and updateTime are non-null Any, the rest Int
 * or String.
 */
package com.gardavio.fanjikeji.bean.result

data class ProblemListBean(
    val createBy: Any,
    val createTime: String,
    val delFlag: Int,
    val record: String,
    val recordId: Int,
    val recordImage: String,
    val remark: Any,
    val uid: Int,
    val updateBy: Any,
    val updateTime: Any
)
