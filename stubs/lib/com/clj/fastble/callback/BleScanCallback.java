// Stand-in for FastBle (com.clj.fastble), written for this app: scan callbacks, answered by BleManager from the simulated device.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<? extends BleDevice> scanResultList);
}
