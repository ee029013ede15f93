// Stand-in for PRDownloader's com.downloader.OnDownloadListener (com.mindorks.android:prdownloader, not served
// by Maven Central), as VideoAnalyticRepo implements it.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
