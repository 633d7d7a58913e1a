/*
 * Row binder for scanned BLE devices that shows name, MAC, signal strength and connection state.
 * The state is read from the BluetoothManager singleton at bind time, so a row only reflects a new
 * connection state when the list is rebound.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.StringUtils
import com.clj.fastble.data.BleDevice
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpBlueToothDevicesBinding
import com.gardavio.fanjikeji.manager.BluetoothManager

/**
 * 蓝牙设备列表
 */
class BluetoothDevicesAdp : BaseAdapter< BleDevice, AdpBlueToothDevicesBinding>() {
    override fun convert(holder: BindingViewHolder<AdpBlueToothDevicesBinding>, item: BleDevice) {
        // Signal percentage is computed as rssi + 100, so a device at -60 dBm shows as
        // "-60dBm（40%）".
        holder.binding.apply {
            // 蓝牙名称
            tvDeviceName.text = item.name
            // 唯一标识
            tvDeviceMac.text = "deviceId:${item.mac}"
            // 信号强度
            tvDeviceSignalStrength.text = String.format(
             StringUtils.getString(R.string.device_signal_strength),
                "${item.rssi}dBm（${item.rssi + 100}%）"
            )
            // 是否连接
            tvDeviceConnectStatus.text = if (BluetoothManager.getInstance().isConnected(item.mac)) {
                StringUtils.getString(R.string.device_disconnect)
            } else {
                StringUtils.getString(R.string.device_connect)
            }
            // A connected device shows the disconnect label and is drawn selected. isConnected is
            // queried twice, once for the text and once here.
            tvDeviceConnectStatus.isSelected = BluetoothManager.getInstance().isConnected(item.mac)
        }
    }
}
