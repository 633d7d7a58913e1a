/*
 * Receives the start, failure, completed setup and later disconnection of a BLE device connection.
 */
package com.gardavio.fanjikeji.manager

import com.clj.fastble.data.BleDevice

interface BluetoothConnectListener {
    fun onConnectStart()
    fun onConnectFail()
    fun onConnectSuccess(bleDevice: BleDevice)
    fun onConnectedDis(bleDevice: BleDevice)
}
