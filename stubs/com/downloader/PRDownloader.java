// Stand-in for PRDownloader's com.downloader.PRDownloader (com.mindorks.android:prdownloader, not served by
// Maven Central). Written from VideoAnalyticRepo.downloadVideo:
// PRDownloader.download(url, dirPath, fileName).build().setOnProgressListener(...).start(listener).
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    /** A request that saves the body of url as dirPath/fileName. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
