/*
 * An immutable pair of an integer no and a binData string.
 */
package com.gardavio.fanjikeji.bean.result

data class DevBinInfoData(
    val no: Int,
    val binData: String
)
