// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served by Maven Central), written
// from its callers: child(), path, putFile(), putBytes(), putStream() (with metadata), downloadUrl, delete().
// The object is the file filesDir/firebase-storage/<path>: an upload copies into it, delete removes it, and the
// download URL is its address on this machine's ObjectServer (the tasks fail with FileNotFoundException when there
// is no such object).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class StorageReference {

    private final FirebaseStorage storage;
    /** Path without leading or trailing slashes; "" is the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                throw new IllegalArgumentException("Storage paths cannot go up: " + pathString);
            }
            if (joined.length() > 0) {
                joined.append('/');
            }
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    /** The object's path from the bucket's root, starting with "/". */
    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return storage.fileFor(path);
    }

    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    /**
     * Unlike the library, which uploads in the background, the copy runs on the calling thread, so
     * the returned task is already complete when this returns.
     */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        UploadTask task = new UploadTask(this, metadata);
        InputStream stream;
        try {
            stream = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
        } catch (Exception e) {
            task.fail(e);
            return task;
        }
        task.run(stream, -1);
        return task;
    }

    public UploadTask putBytes(byte[] bytes) {
        return putBytes(bytes, null);
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        UploadTask task = new UploadTask(this, metadata);
        task.run(new ByteArrayInputStream(bytes), bytes.length);
        return task;
    }

    public UploadTask putStream(InputStream stream) {
        return putStream(stream, null);
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        UploadTask task = new UploadTask(this, metadata);
        task.run(stream, -1);
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) {
            // The library fails here with a StorageException for an object that is not found, and
            // gives an HTTPS download URL; this stub fails with FileNotFoundException and gives a
            // localhost address.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        }
        try {
            return Tasks.forResult(ObjectServer.url(storage.fileFor(""), path));
        } catch (java.io.IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        File file = file();
        if (!file.isFile()) {
            // As in getDownloadUrl, the library's failure would be a StorageException rather than
            // a FileNotFoundException.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + getPath()));
        }
        if (!file.delete()) {
            return Tasks.forException(new java.io.IOException("Could not delete " + getPath()));
        }
        return Tasks.forResult(null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).storage == storage
                && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
