package com.gardavio.fanjikeji.bean.result

/**
 * Only isEvaluate is a var, so it can change after construction; equals and hashCode include it,
 * so changing it changes how a stored instance compares.
 */
data class RepairAndDispatchOrderBean(
    val assignTime: String,//指派日期
    val address: String,//地址
    val contactPhone: String,//手机号
    val contacts: String,//联系人
    val controller: String,//控制器型号
    val createBy: Any,
    val createTime: String, //创建时间
    val description: String,//详细说明
    val faultType: String,//故障类型
    val fileNames: Any,
    val handleDescription: Any,
    val handleTime: String, //工单处理时间
    val handleType: String, //工单处理类型
    val handlerUid: Int, //处理人uid
    val handler: String, //售后维修人员
    val assignBy: String, //指派人
    val langType: Any,
    val model: String, //故障设备机型
    val orderFiles: Any,
    val orderId: Int, //维修工单ID
    val orderStatus: Any,
    val remark: Any,
    val sn: String, //故障设备SN号
    val status: Int, //工单状态
    val uid: Int, //下单人uid
    val updateBy: Any,
    val updateTime: Any,
    val voices: String,//语音
    val wx: String, //下单人微信
    var isEvaluate: Int //是否打分过
)
