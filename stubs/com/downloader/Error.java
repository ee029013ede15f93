// Stand-in for PRDownloader's com.downloader.Error (com.mindorks.android:prdownloader, not served by Maven
// Central): what OnDownloadListener.onError receives. It tells a server's refusal from a failed connection.
package com.downloader;

public class Error {

    private final boolean serverError;
    private final boolean connectionError;

    Error(boolean serverError, boolean connectionError) {
        this.serverError = serverError;
        this.connectionError = connectionError;
    }

    /** The server answered with a status other than 2xx. */
    public boolean isServerError() {
        return serverError;
    }

    /** The server could not be reached, the transfer broke off or the file could not be written. */
    public boolean isConnectionError() {
        return connectionError;
    }
}
