package com.gardavio.fanjikeji.manager.command

/**
 * NOTING is the default tag given by createCommandData when no flow is passed.
 */
enum class CommandFlow {

    //查询CAN
    QUERY_CAN,

    //查询COM
    QUERY_COM,

    //打开传输
    OPEN_TRANSMISSION,

    //关闭传输
    CLOSE_TRANSMISSION,

    //打开传输成功关闭传输
    OPEN_TRANSMISSION_SUCCESSFUL_CLOSE_TRANSMISSION,

    //设置过滤
    SET_FILTERING,

    //设置过滤成功打开传输
    SET_FILTERING_SUCCESSFUL_OPEN_TRANSMISSION,

    //商品检索
    SEARCH_PRODUCT,

    //固件检索
    SEARCH_FIREWARE,

    //商品参数
    PRODUCT_PARAMETER,

    //编辑数值
    EDIT_VALUE,

    //敏感参数
    SENSITIVE_PARAMETERS,

    //工程上传
    PROJECT_UPLOAD,

    //e2恢复
    E2_UPLOAD,

    //无任务
    NOTING,

    //从工程管理页面跳转到固件页面
    JUMP_TO_FIRM_WARE_PAGE,

    //范围
    RANGE,

    //范围读取
    RANGE_READ,

    //更新帧头
    UPDATE_FRAME_HEADER,

    //更新固件数据帧
    UPDATE_FRAME,

    //更新结束帧
    UPDATE_FRAME_END,

    //更新固件状态帧
    UPDATE_FRAME_STATUS

}
