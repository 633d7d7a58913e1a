/*
 * Data class pairing product info and address lists with one user's info.
 */
package com.gardavio.fanjikeji.bean.result

data class FjToolInfo(
    val fjProductInfoList: List<FJProductInfo>,
    val fjProductInfoAddressList: List<FJProductAddress>,
    val fjUserInfo: FJUserInfo
)
