package com.gardavio.fanjikeji.manager.command

/**
 * Every code is split into a group and an index; equality compares all nine fields, tag included.
 */
data class FJProduct(
    val tag: String,                 //产品标签
    val softWareCodeGroup: Int,      //软件编码组
    val softWareCodeIndex: Int,      //软件编码组索引
    val mainProductCodeGroup: Int,   //主产品编码组
    val mainProductCodeIndex: Int,   //主产品编码组索引
    val subProductCodeGroup: Int,    //子产品编码组
    val subProductCodeIndex: Int,    //子产品编码组索引
    val firmWareTypeGroup: Int,      //固件类型编码组
    val firmWareTypeIndex: Int       //固件类型编码组索引
)
