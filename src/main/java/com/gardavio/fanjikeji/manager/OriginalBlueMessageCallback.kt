/*
 * Receives the raw bytes of every notification from the connected device.
 */
package com.gardavio.fanjikeji.manager

interface OriginalBlueMessageCallback {
     fun onRead(data : ByteArray)
}
