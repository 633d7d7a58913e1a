/*
 * Groups an FjDeviceProfile with a FjDeviceParameter list and a list of integers.
 */
package com.gardavio.fanjikeji.bean.result

data class DeviceHomeBean(
    val fjDeviceProfile: FjDeviceProfile,
    val fjDeviceParameters: List<FjDeviceParameter>,
    val fjDeviceParameterGroupList: List<Int>
)
