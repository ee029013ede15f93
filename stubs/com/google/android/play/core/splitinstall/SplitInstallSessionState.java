// Stand-in for com.google.android.play.core.splitinstall.SplitInstallSessionState (Play Core, not served by Maven
// Central), written from FeatureHelperImpl: sessionId(), moduleNames(), status(), errorCode(), resolutionIntent(),
// totalBytesToDownload(), bytesDownloaded().
package com.google.android.play.core.splitinstall;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplitInstallSessionState {

    private final int sessionId;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final List<String> moduleNames;

    SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded,
                             long totalBytesToDownload, List<String> moduleNames) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = Collections.unmodifiableList(new ArrayList<>(moduleNames));
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }

    /** No install here needs the user's confirmation, so there is never an intent to show. */
    public PendingIntent resolutionIntent() {
        return null;
    }
}
