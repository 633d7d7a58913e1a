// Stand-in device for the FastBle stand-in (com.clj.fastble), written for this app: the controller behind the simulated
// FJ dongle. 16-bit registers keyed by (group-1)*64+index, seeded from "controller" of stubs/server/device-profile.json (the
// device data the server stand-in serves). A CAN write with 2 words puts value bytes 0-1 at the address and 2-3 at the next.
// Groups 1..16 exist, others answer invalid.
package com.clj.fastble.sim;

import com.gardavio.fanjikeji.util.Crc16Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FjController {
    /** CAN node: heartbeat 'JF' on 0x780+node, requests on 0x200+node, replies on 0x280+node (0x30..0x40 = controller). */
    public int node;
    /** Bus baud index (0 125K, 1 250K, 2 500K, 3 1M); -1 = not on CAN. The serial (COM) link always answers. */
    public int canBaud;
    public final Map<Integer, Integer> reg = new HashMap<>();
    /** Addresses whose read value swings around the stored one by up to this amount, so monitor and graph move. */
    public final Map<Integer, Integer> live = new HashMap<>();
    private int reads;

    FjController(JsonObject device) {
        JsonObject c = device.getAsJsonObject("controller");
        node = c.get("canNode").getAsInt();
        canBaud = c.get("baudIndex").getAsInt();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("registers").entrySet())
            reg.put(Integer.parseInt(e.getKey()), e.getValue().getAsInt() & 0xFFFF);
        // single-word, non-bool monitor values move by up to 5 %
        for (JsonElement e : device.getAsJsonObject("profile").getAsJsonArray("generalMonitorMenuList")) {
            JsonObject m = e.getAsJsonObject(), a = m.getAsJsonObject("address"), p = m.getAsJsonObject("fjDeviceParameter");
            if (p == null || p.has("isBool") || p.has("type") && p.get("type").getAsInt() != 0) continue;
            int at = addr(a.get("group").getAsInt(), a.get("index").getAsInt());
            live.put(at, Math.max(1, reg.getOrDefault(at, 0) / 20));
        }
    }

    public static int addr(int group, int index) {
        return (group - 1) * 64 + index;
    }

    private static boolean valid(int group, int index) {
        return group >= 1 && group <= 16 && index < 64;
    }

    private int read(int a) {
        int v = reg.getOrDefault(a, 0);
        Integer swing = live.get(a);
        return swing == null ? v : (v + (int) Math.round(swing * Math.sin(++reads * 0.4))) & 0xFFFF;
    }

    byte[] heartbeat() {
        return FjSim.pad(15, 0, 0, 0x780 + node, (0x780 + node) >> 8, 0, 0, 8, 'J', 'F', node, 1);
    }

    /** A CAN frame 00 00 id[4] 08 flag group index words value[4]; flag 0 read, 1 write; the reply sets bit 7 if invalid. */
    byte[] can(byte[] f) {
        if (f.length < 15 || FjSim.le(f, 2, 4) != 0x200 + node) return null;
        int g = f[8] & 0xFF, i = f[9] & 0xFF, a = addr(g, i);
        boolean two = f[10] == 2, ok = valid(g, two ? i + 1 : i);
        byte[] r = f.clone();
        r[2] = (byte) (0x280 + node);
        r[3] = (byte) ((0x280 + node) >> 8);
        if (f[7] == 1) {
            if (ok) {
                reg.put(a, FjSim.le(f, 11, 2));
                if (two) reg.put(a + 1, FjSim.le(f, 13, 2));
            }
            r[7] = (byte) (ok ? 1 : 0x81);
        } else {
            int v = ok ? read(a) : 0, v2 = ok && two ? read(a + 1) : 0;
            r[7] = (byte) (ok ? 0 : 0x80);
            r[11] = (byte) v;
            r[12] = (byte) (v >> 8);
            r[13] = (byte) v2;
            r[14] = (byte) (v2 >> 8);
        }
        return r;
    }

    /** A serial frame EB 90 type func 04 group index vLo vHi crc crc; func 06 read, 07 write; the reply sets bit 7 if invalid. */
    byte[] com(byte[] f) {
        if (f.length < 11 || (f[0] & 0xFF) != 0xEB || (f[1] & 0xFF) != 0x90) return null;
        List<Byte> body = new ArrayList<>();
        for (int k = 2; k < 9; k++) body.add(f[k]);
        List<Byte> crc = Crc16Utils.INSTANCE.formatComDataBody(body);
        if (crc.get(7) != f[9] || crc.get(8) != f[10]) return null;
        int g = f[5] & 0xFF, i = f[6] & 0xFF, a = addr(g, i);
        boolean ok = valid(g, i), write = f[3] == 7;
        if (ok && write) reg.put(a, FjSim.le(f, 7, 2));
        int v = !ok ? 0 : write ? reg.get(a) : read(a);
        body.set(1, (byte) (f[3] | (ok ? 0 : 0x80)));
        body.set(5, (byte) v);
        body.set(6, (byte) (v >> 8));
        List<Byte> out = Crc16Utils.INSTANCE.formatComDataBody(body);
        byte[] r = new byte[11];
        r[0] = f[0];
        r[1] = f[1];
        for (int k = 0; k < 9; k++) r[k + 2] = out.get(k);
        return r;
    }
}
