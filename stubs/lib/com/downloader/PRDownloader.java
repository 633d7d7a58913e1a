// Stand-in for PRDownloader (com.downloader), written for this app: downloads over HttpURLConnection on
// a background thread into dir/name; callbacks run on the main looper.
package com.downloader;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PRDownloader {
    static ExecutorService executor;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        if (executor == null) executor = Executors.newCachedThreadPool();
    }

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
