// Stand-in device for the FastBle stand-in (com.clj.fastble), written for this app: the BLE side and the dongle of a simulated
// FJ BLE-to-CAN/COM tool, with one controller (FjController) behind it, seeded from stubs/server/device-profile.json.
// Frames: AA op lenLo lenHi data crc16 DD, checked and built with the app's util.Crc16Utils. Firmware frames (op 8), in the
// server stand-in's format (16-bit fields little-endian): header 01 size frames sum -> 81 00; data 02 no bytes... ->
// 82 00 00 no; end 03 frames sum -> 83 00 when frame count, size and byte sum match, else 83 32. A good image becomes the
// dongle's firmware (version from "dongleFirmware") and starts the flash that status polls report:
// 04 00 -> 84 00 05 pct (0, 25, 50, 75), then 84 00 06 64; cancel 04 01 -> 84 00 00 00.
package com.clj.fastble.sim;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.gardavio.fanjikeji.util.Crc16Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public final class FjSim {
    public static final String NAME = "FJ-SIM", MAC = "F0:4A:46:00:00:01";
    public static final String SERVICE = "55e405d2-af9f-a98f-e54a-7dfe43535355";
    public static final String WRITE = "16962447-c623-61ba-d94b-4d1e43535349";
    public static final String NOTIFY = "b39b7234-beec-d4a8-f443-418843535349";
    private static FjSim sim;

    /** The simulated world; created on first use. */
    public static synchronized FjSim get() {
        if (sim == null) sim = new FjSim();
        return sim;
    }

    /** Drops the link, the dongle state and the controller's registers (for tests). */
    public static synchronized void reset() {
        if (sim != null) sim.handler.removeCallbacksAndMessages(null);
        sim = null;
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BleDevice device = new BleDevice(NAME, MAC, -58);
    private final JsonObject profile = load();
    public final FjController controller = new FjController(profile);
    public BleScanState scanState = BleScanState.STATE_IDLE;
    public Runnable scanFound, scanEnd;
    public boolean connected;
    public BluetoothGatt gatt;
    public BleGattCallback gattCallback;
    public BleNotifyCallback notifyCallback;

    /** Dongle: version, transmission open and mode (1 CAN, 2 COM), baud index, CAN type and the id filter. */
    public int versionMajor = profile.getAsJsonObject("dongle").get("major").getAsInt();
    public int versionMinor = profile.getAsJsonObject("dongle").get("minor").getAsInt();
    public boolean open;
    public int mode = 1, baud, canType, filterStart, filterEnd = 0x7FF;
    /** CAN nodes of further devices on the controller's bus; they only send their heartbeat. */
    public final List<Integer> otherNodes = new ArrayList<>();
    private final List<Byte> in = new ArrayList<>();
    private final Runnable heartbeat = this::heartbeat;
    private final TreeMap<Integer, byte[]> image = new TreeMap<>();
    private int fwSize, flash = -1;

    private static JsonObject load() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/device-profile.json").toPath()), "UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void later(Runnable r, long ms) {
        handler.postDelayed(r, ms);
    }

    /** Bytes written to the WRITE characteristic; whole frames are taken out, bad ones skipped. */
    public void receive(byte[] bytes) {
        for (byte b : bytes) in.add(b);
        while (true) {
            int s = in.indexOf((byte) 0xAA);
            if (s < 0) {
                in.clear();
                return;
            }
            in.subList(0, s).clear();
            if (in.size() < 4) return;
            int n = (in.get(2) & 0xFF | (in.get(3) & 0xFF) << 8) + 7;
            if (in.size() < n) return;
            List<Byte> body = new ArrayList<>(in.subList(1, n - 3));
            if (in.get(n - 1) != (byte) 0xDD || !Crc16Utils.INSTANCE.formatBody(body).equals(in.subList(1, n - 1))) {
                in.remove(0);
                continue;
            }
            in.subList(0, n).clear();
            byte[] data = new byte[n - 7];
            for (int i = 0; i < data.length; i++) data[i] = body.get(i + 3);
            handle(body.get(0), data);
        }
    }

    private void handle(int op, byte[] d) {
        switch (op) {
            case 1:
                if (open && mode == 1 && baud == controller.canBaud) canOut(controller.can(d));
                break;
            case 2:
                if (open && mode == 2) {
                    byte[] r = controller.com(d);
                    if (r != null) send(2, r);
                }
                break;
            case 6:
                send(6, pad(12, 1, baud, canType, open && mode == 1 && baud != controller.canBaud ? 4 : 0));
                break;
            case 7:
                if (d[0] == 3) {
                    if (d[1] == 0) closeTransmission();
                    else {
                        open = true;
                        mode = d[1];
                        handler.removeCallbacks(heartbeat);
                        later(heartbeat, 100);
                    }
                    send(7, pad(12, 3, d[1], 1, versionMinor, versionMajor));
                } else {
                    mode = d[0];
                    baud = d[1];
                    if (mode == 1) {
                        canType = d[2];
                        filterStart = le(d, 4, 4);
                        filterEnd = le(d, 8, 4);
                    }
                    send(7, d);
                }
                break;
            case 8:
                firmware(d);
                break;
        }
    }

    public void closeTransmission() {
        open = false;
        handler.removeCallbacks(heartbeat);
    }

    private void heartbeat() {
        if (open && mode == 1 && baud == controller.canBaud) {
            canOut(controller.heartbeat());
            for (int n : otherNodes) canOut(pad(15, 0, 0, 0x780 + n, (0x780 + n) >> 8, 0, 0, 8, 'J', 'F', n, 1));
        }
        later(heartbeat, 100);
    }

    /** A CAN frame from the bus (00 00 id[4] dlc data[8]) goes to the phone only while open and inside the filter. */
    private void canOut(byte[] f) {
        if (f == null) return;
        int id = le(f, 2, 4);
        if (open && mode == 1 && id >= filterStart && id <= filterEnd) send(1, f);
    }

    private void firmware(byte[] d) {
        switch (d[0]) {
            case 1:
                fwSize = le(d, 1, 2);
                image.clear();
                send(8, pad(2, 0x81));
                break;
            case 2:
                image.put(le(d, 1, 2), Arrays.copyOfRange(d, 3, d.length));
                send(8, pad(5, 0x82, 0, 0, d[1], d[2]));
                break;
            case 3:
                int size = 0, sum = 0;
                for (byte[] part : image.values()) for (byte b : part) {
                    size++;
                    sum += b & 0xFF;
                }
                boolean ok = image.size() == le(d, 1, 2) && size == fwSize && (sum & 0xFFFF) == le(d, 3, 2);
                if (ok) {
                    String[] v = profile.getAsJsonObject("dongleFirmware").get("version").getAsString().split("\\.");
                    versionMajor = Integer.parseInt(v[0]);
                    versionMinor = Integer.parseInt(v[1]);
                    flash = 0;
                }
                send(8, pad(2, 0x83, ok ? 0 : 0x32));
                break;
            case 4:
                if (d[1] == 1 || flash < 0) {
                    flash = -1;
                    send(8, pad(4, 0x84));
                } else if (flash < 100) {
                    send(8, pad(4, 0x84, 0, 5, flash));
                    flash += 25;
                } else {
                    flash = -1;
                    send(8, pad(4, 0x84, 0, 6, 100));
                }
                break;
        }
    }

    /** One notification holding one frame, to the subscribed callback. */
    private void send(int op, byte[] data) {
        List<Byte> body = new ArrayList<>();
        body.add((byte) op);
        body.add((byte) data.length);
        body.add((byte) (data.length >> 8));
        for (byte b : data) body.add(b);
        List<Byte> f = Crc16Utils.INSTANCE.formatBody(body);
        byte[] out = new byte[f.size() + 2];
        out[0] = (byte) 0xAA;
        for (int i = 0; i < f.size(); i++) out[i + 1] = f.get(i);
        out[out.length - 1] = (byte) 0xDD;
        if (connected && notifyCallback != null) notifyCallback.onCharacteristicChanged(out);
    }

    static byte[] pad(int size, int... bytes) {
        byte[] out = new byte[size];
        for (int i = 0; i < bytes.length; i++) out[i] = (byte) bytes[i];
        return out;
    }

    static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = v << 8 | b[at + i] & 0xFF;
        return v;
    }
}
