// Stand-in for PRDownloader (com.downloader), written for this app: one download. A failed or cancelled
// download leaves no file behind; a cancelled one calls back nothing.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private OnProgressListener progressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        if (PRDownloader.executor == null) throw new IllegalStateException("PRDownloader.initialize has not been called");
        PRDownloader.executor.execute(() -> run(listener));
        return NEXT_ID.getAndIncrement();
    }

    public void cancel() {
        cancelled = true;
    }

    private void run(OnDownloadListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
            long total = connection.getContentLengthLong();
            long done = 0;
            long lastReport = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.uptimeMillis();
                    if (progressListener != null && (now - lastReport >= 100 || done == total)) {
                        lastReport = now;
                        Progress progress = new Progress(done, total);
                        main.post(() -> { if (!cancelled) progressListener.onProgress(progress); });
                    }
                }
            }
            if (cancelled) {
                file.delete();
                return;
            }
            main.post(() -> { if (!cancelled) listener.onDownloadComplete(); });
        } catch (Exception e) {
            file.delete();
            Error error = new Error(e.toString());
            main.post(() -> { if (!cancelled) listener.onError(error); });
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }
}
