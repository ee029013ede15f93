// Stand-in for PRDownloader's com.downloader.OnProgressListener (com.mindorks.android:prdownloader, not served
// by Maven Central); VideoAnalyticRepo passes it as a lambda.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
