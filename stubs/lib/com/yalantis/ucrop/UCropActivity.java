// Stand-in for uCrop (com.yalantis.ucrop), written for this app: no cropping screen; it centre-crops
// the source image to the requested aspect ratio (JPEG), returns RESULT_OK with the extras the picture
// selector reads (one image: the output Uri and sizes; several: the JSON list in "output") and finishes.
// Needs <activity android:name="com.yalantis.ucrop.UCropActivity"/> in the manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            ArrayList<String> sources = request.getStringArrayListExtra(UCrop.EXTRA_DATA_SOURCE);
            Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Intent result = new Intent();
            if (sources == null || sources.size() <= 1) {
                int[] crop = crop(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI), output);
                if (crop != null) {
                    result.putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                            .putExtra("com.yalantis.ucrop.OffsetX", crop[0])
                            .putExtra("com.yalantis.ucrop.OffsetY", crop[1])
                            .putExtra("com.yalantis.ucrop.ImageWidth", crop[2])
                            .putExtra("com.yalantis.ucrop.ImageHeight", crop[3])
                            .putExtra("com.yalantis.ucrop.CropAspectRatio", crop[2] / (float) crop[3]);
                }
            } else {
                String dir = request.getStringExtra(UCrop.EXTRA_OUTPUT_DIR);
                if (dir == null) dir = new File(output.getPath()).getParent();
                JSONArray list = new JSONArray();
                for (int i = 0; i < sources.size(); i++) {
                    String path = sources.get(i);
                    Uri source = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                    File file = new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg");
                    int[] crop = crop(source, Uri.fromFile(file));
                    JSONObject item = new JSONObject();
                    if (crop != null) {
                        item.put("outPutPath", file.getAbsolutePath()).put("offsetX", crop[0]).put("offsetY", crop[1])
                                .put("imageWidth", crop[2]).put("imageHeight", crop[3]).put("aspectRatio", crop[2] / (double) crop[3]);
                    }
                    list.put(item);
                }
                result.putExtra("output", list.toString());
            }
            setResult(RESULT_OK, result);
        } catch (IOException | JSONException | RuntimeException e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    /** Returns {offsetX, offsetY, width, height} of the crop, or null when the source is not croppable. */
    private int[] crop(Uri source, Uri destination) throws IOException {
        ContentResolver resolver = getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        String mime = options.outMimeType;
        if (getIntent().getBooleanExtra(UCrop.EXTRA_FORBID_GIF_WEBP, false)
                && ("image/gif".equals(mime) || "image/webp".equals(mime))) return null;
        options.inJustDecodeBounds = false;
        // The request's maximum result size (set with withMaxResultSize in uCrop) is not read
        // here. Instead the decode is halved until its longer side is at most MAX_SIDE, so a 5000
        // px wide image decodes with inSampleSize 4 at 1250 px.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratioX = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = getIntent().getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            else cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
        }
        int x = (width - cropWidth) / 2;
        int y = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
        boolean isFile = "file".equals(destination.getScheme());
        if (isFile) new File(destination.getPath()).getParentFile().mkdirs();
        try (OutputStream out = isFile ? new FileOutputStream(destination.getPath()) : resolver.openOutputStream(destination)) {
            // Output is always JPEG at quality 90, which are also uCrop's defaults. The
            // compression format and quality options that uCrop takes from the request intent are
            // not read here.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new int[]{x, y, cropWidth, cropHeight};
    }
}
