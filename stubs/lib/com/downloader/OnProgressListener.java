// Stand-in for PRDownloader (com.downloader), written for this app.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
