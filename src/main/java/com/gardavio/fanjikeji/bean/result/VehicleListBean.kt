/*
 * Holds one vehicle entry; selector is the only mutable field with a default, starting false,
 * while audit fields accept any type.
 */
package com.gardavio.fanjikeji.bean.result

data class VehicleListBean(
    val createBy: Any,
    val createTime: Any,
    val delFlag: Int,
    val langType: Int,
    val remark: Any,
    val sorts: Int,
    val updateBy: Any,
    val updateTime: Any,
    val vehicleId: Int,
    val vehicleImage: String,
    val vehicleName: String,
    var selector: Boolean = false
)
