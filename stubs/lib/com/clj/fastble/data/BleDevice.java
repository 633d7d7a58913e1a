// Stand-in for FastBle (com.clj.fastble), written for this app: a scanned device. Plain fields, as the app Gson-serialises it.
package com.clj.fastble.data;

public class BleDevice {
    private final String name;
    private final String mac;
    private final int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }
}
