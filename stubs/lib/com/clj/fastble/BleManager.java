// Stand-in for FastBle (com.clj.fastble), written for this app: every call goes to the simulated FJ dongle (sim.FjSim);
// every callback arrives later on the main looper, never inside the call.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.FjSim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers every call from the shared FjSim state instead of the Bluetooth radio, posting each
 * callback through FjSim.later after a fixed delay so none runs inside the call. enableLog,
 * setSplitWriteNum and initScanRule ignore their arguments, unlike FastBle, which applies them.
 * write hands the whole array to FjSim.receive and reports it as packet 1 of 1, where FastBle
 * splits it. A scan can find only FjSim's one device, connect succeeds only for FjSim.MAC while
 * Bluetooth is on, and setMtu reports at most 247.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private Application app;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.app = app;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void scan(BleScanCallback callback) {
        FjSim s = FjSim.get();
        boolean on = isBlueEnable();
        List<BleDevice> found = new ArrayList<>();
        s.scanState = on ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
        s.later(() -> callback.onScanStarted(on), 10);
        if (on) s.later(s.scanFound = () -> {
            found.add(s.device);
            callback.onScanning(s.device);
        }, 200);
        s.later(s.scanEnd = () -> {
            s.scanState = BleScanState.STATE_IDLE;
            callback.onScanFinished(found);
        }, on ? 500 : 20);
    }

    public BleScanState getScanSate() {
        return FjSim.get().scanState;
    }

    public void cancelScan() {
        FjSim s = FjSim.get();
        s.handler.removeCallbacks(s.scanFound);
        s.handler.removeCallbacks(s.scanEnd);
        s.later(s.scanEnd, 10);
    }

    public boolean isConnected(String mac) {
        return FjSim.get().connected && FjSim.MAC.equals(mac);
    }

    public List<BleDevice> getAllConnectedDevice() {
        FjSim s = FjSim.get();
        return s.connected ? Collections.singletonList(s.device) : new ArrayList<>();
    }

    public void removeConnectGattCallback(BleDevice device) {
        FjSim.get().gattCallback = null;
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        FjSim s = FjSim.get();
        s.gattCallback = callback;
        s.later(callback::onStartConnect, 10);
        s.later(() -> {
            if (isBlueEnable() && FjSim.MAC.equals(device.getMac())) {
                s.connected = true;
                s.gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FjSim.MAC)
                        .connectGatt(app, false, new BluetoothGattCallback() {});
                callback.onConnectSuccess(s.device, s.gatt, BluetoothGatt.GATT_SUCCESS);
            } else {
                callback.onConnectFail(device, new BleException("Gatt connect failed"));
            }
        }, 100);
    }

    public void removeMtuChangedCallback(BleDevice device) {
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        FjSim s = FjSim.get();
        s.later(() -> {
            if (s.connected) callback.onMtuChanged(Math.min(mtu, 247));
            else callback.onSetMTUFailure(new BleException("not connected"));
        }, 20);
    }

    public void removeNotifyCallback(BleDevice device, String uuidNotify) {
        FjSim.get().notifyCallback = null;
    }

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        FjSim s = FjSim.get();
        s.later(() -> {
            if (s.connected && FjSim.SERVICE.equals(uuidService) && FjSim.NOTIFY.equals(uuidNotify)) {
                s.notifyCallback = callback;
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException("notify characteristic not found"));
            }
        }, 20);
    }

    public void stopNotify(BleDevice device, String uuidService, String uuidNotify) {
        FjSim.get().notifyCallback = null;
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        FjSim s = FjSim.get();
        byte[] copy = data.clone();
        s.later(() -> {
            if (s.connected && FjSim.SERVICE.equals(uuidService) && FjSim.WRITE.equals(uuidWrite)) {
                callback.onWriteSuccess(1, 1, copy);
                s.receive(copy);
            } else {
                callback.onWriteFailure(new BleException("write failed"));
            }
        }, 10);
    }

    public void disconnectAllDevice() {
        FjSim s = FjSim.get();
        if (!s.connected) return;
        s.connected = false;
        s.closeTransmission();
        BleGattCallback callback = s.gattCallback;
        if (callback != null) s.later(() -> callback.onDisConnected(true, s.device, s.gatt, 0), 10);
    }
}
