// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (com.mindorks.android:prdownloader, not
// served by Maven Central), as VideoAnalyticRepo calls it: setOnProgressListener and start.
// The body of the URL is copied with OkHttp on a background thread into "<file>.temp", which becomes the
// file once complete; progress, completion and errors are reported on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "prdownloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger IDS = new AtomicInteger();
    /** Progress is reported at most this often, and at the end. */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        // Ids come from a counter, so starting the same url, folder and name twice gives two
        // different ids. PRDownloader derives the id from those three values, so a repeated
        // request gets the same one.
        int id = IDS.incrementAndGet();
        EXECUTOR.execute(() -> run(listener));
        return id;
    }

    private void run(OnDownloadListener listener) {
        File file = new File(dirPath, fileName);
        File temp = new File(dirPath, fileName + ".temp");
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            postError(listener, new Error(false, true));
            return;
        }
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                postError(listener, new Error(true, false));
                return;
            }
            File dir = new File(dirPath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dirPath);
            }
            long total = body.contentLength();
            long done = 0;
            long lastReport = 0;
            // The temp file is always written from its first byte, with no Range request.
            // PRDownloader, by contrast, resumes a download from a temp file left behind.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        postProgress(done, total);
                    }
                }
            }
            postProgress(done, total);
            if ((file.exists() && !file.delete()) || !temp.renameTo(file)) {
                throw new IOException("Cannot move " + temp + " to " + file);
            }
            MAIN.post(listener::onDownloadComplete);
        } catch (IOException e) {
            temp.delete();
            postError(listener, new Error(false, true));
        }
    }

    private void postProgress(long done, long total) {
        OnProgressListener progressListener = onProgressListener;
        if (progressListener != null) {
            Progress progress = new Progress(done, total);
            MAIN.post(() -> progressListener.onProgress(progress));
        }
    }

    private static void postError(OnDownloadListener listener, Error error) {
        MAIN.post(() -> listener.onError(error));
    }
}
