// Stand-in for PRDownloader (com.downloader), written for this app.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
