// Stand-in for PRDownloader's com.downloader.Progress (com.mindorks.android:prdownloader, not served by
// Maven Central): VideoAnalyticRepo reads currentBytes and totalBytes.
package com.downloader;

public class Progress {

    public final long currentBytes;
    /** The length the server announced, or -1 when it gave none. */
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
