/*
 * Holds two mutable maps that the main details page fills and reads; nothing here populates or
 * clears them.
 */
package com.gardavio.fanjikeji.vm

import com.gardavio.fanjikeji.core.BaseViewModel

class DeviceDetailsMainVm : BaseViewModel() {

    /**
     * 记录grid item在MenuGroup对应的索引
     */
    val menuIndexMap = mutableMapOf<Int, Int>()

    /**
     * 记录grid item的addressId
     */
    val graphMenuAddressIntMap = mutableMapOf<Int, Int>()
}
