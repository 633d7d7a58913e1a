// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), written for this app: reads an asset and hands the parsed
// provinces to the receiver (synchronously; an unreadable asset gives an empty list).
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.util.Log;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;

public class AssetAddressLoader {
    private final Context context;
    private final String path;

    public AssetAddressLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public void loadJson(AddressReceiver receiver, AddressParser parser) {
        List<ProvinceEntity> data = new ArrayList<>();
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            data = parser.parseData(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            Log.e("AssetAddressLoader", path, e);
        }
        // The receiver runs on the caller's thread before loadJson returns, whereas the library's
        // loader parses on a worker thread and posts the result back.
        receiver.onAddressReceived(data);
    }
}
