// Stand-in for com.google.firebase.storage.OnProgressListener (firebase-storage, not served by Maven Central): the
// listener of UploadTask.addOnProgressListener, as FirestorageUploadService passes it.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
