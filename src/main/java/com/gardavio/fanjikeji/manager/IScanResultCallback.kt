/*
 * Receives scan start, each FJ-named device found, and the final result list.
 */
package com.gardavio.fanjikeji.manager

import com.clj.fastble.data.BleDevice

interface IScanResultCallback {
    fun onScanStarted(success: Boolean)
    fun onScanning(bleDevice: BleDevice)
    fun onScanFinished(scanResultList: List<BleDevice>)
}
