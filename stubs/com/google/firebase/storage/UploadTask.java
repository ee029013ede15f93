// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage, not served by Maven Central), written from
// its callers: addOnProgressListener { bytesTransferred, totalByteCount, metadata }, addOnFailureListener,
// addOnSuccessListener, continueWithTask, isSuccessful, exception. The upload runs when the task is made: the source
// is read into a temporary file beside the object, then copied into place in chunks, each chunk giving a progress
// snapshot; progress listeners are told on the main thread, the other listeners as any Task tells them.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike the library's UploadTask, which is a StorageTask, this one has no pause, resume or
 * cancel, and it has already finished by the time the put call that made it returns.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    private static final int CHUNK = 256 * 1024;

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageMetadata getMetadata() {
            return new StorageMetadata(reference, contentType(), totalByteCount);
        }

        public StorageReference getStorage() {
            return reference;
        }

        public UploadTask getTask() {
            return UploadTask.this;
        }
    }

    private final StorageReference reference;
    private final StorageMetadata requested;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private final List<TaskSnapshot> progress = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UploadTask(StorageReference reference, StorageMetadata requested) {
        this.reference = reference;
        this.requested = requested;
    }

    private String contentType() {
        if (requested != null && requested.getContentType() != null) {
            return requested.getContentType();
        }
        String name = reference.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    void fail(Exception e) {
        source.setException(e);
    }

    /**
     * The whole upload runs on the caller's thread, while the library uploads in the background;
     * when the caller is the main thread, progress listeners are told only after this method
     * returns, because the posts wait on the busy main looper.
     */
    void run(InputStream input, long knownSize) {
        File target = reference.file();
        File parent = target.getParentFile();
        File temp = new File(parent, "." + target.getName() + ".upload");
        try {
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            try (InputStream in = input; OutputStream out = new FileOutputStream(temp)) {
                copy(in, out, -1);
            }
            long total = temp.length();
            if (knownSize >= 0 && knownSize != total) {
                throw new IOException("Read " + total + " bytes of " + knownSize);
            }
            try (InputStream in = new FileInputStream(temp); OutputStream out = new FileOutputStream(target)) {
                copy(in, out, total);
            }
            if (total == 0) {
                report(new TaskSnapshot(0, 0));
            }
            source.setResult(new TaskSnapshot(total, total));
        } catch (IOException | RuntimeException e) {
            // The library fails an upload with a StorageException; here the failure is the
            // IOException itself, or an IOException wrapping a RuntimeException.
            source.setException(e instanceof IOException ? (IOException) e : new IOException(e));
        } finally {
            //noinspection ResultOfMethodCallIgnored
            temp.delete();
        }
    }

    private void copy(InputStream in, OutputStream out, long total) throws IOException {
        byte[] buffer = new byte[CHUNK];
        long done = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            done += n;
            if (total >= 0) {
                report(new TaskSnapshot(done, total));
            }
        }
    }

    private void report(TaskSnapshot snapshot) {
        synchronized (progress) {
            progress.add(snapshot);
        }
        mainHandler.post(() -> {
            for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                listener.onProgress(snapshot);
            }
        });
    }

    public TaskSnapshot getSnapshot() {
        synchronized (progress) {
            return progress.isEmpty() ? new TaskSnapshot(0, -1) : progress.get(progress.size() - 1);
        }
    }

    /**
     * Progress is posted to the main thread while the upload runs inside the call that made this task, so a listener
     * added right after that call hears every step.
     */
    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        // Only this overload exists; the library also takes an Executor or an Activity along with
        // a progress listener.
        progressListeners.add(listener);
        return this;
    }

    // ---- Task, answered by the completion source's task ----------------------------------------------------

    private Task<TaskSnapshot> task() {
        return source.getTask();
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Nothing in this stub cancels the source, so this stays false for every upload, whereas
        // the library's cancel() can make it true.
        return task().isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return task().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnCompleteListener(Activity activity, OnCompleteListener<TaskSnapshot> listener) {
        task().addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnCanceledListener(OnCanceledListener listener) {
        task().addOnCanceledListener(listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TaskSnapshot, R> continuation) {
        return task().continueWith(continuation);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TaskSnapshot, R> continuation) {
        return task().continueWith(executor, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> continuation) {
        return task().continueWithTask(continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TaskSnapshot, Task<R>> continuation) {
        return task().continueWithTask(executor, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TaskSnapshot, R> continuation) {
        return task().onSuccessTask(continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TaskSnapshot, R> continuation) {
        return task().onSuccessTask(executor, continuation);
    }
}
