// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served by Maven Central), written
// from its callers: getInstance(), reference, getReference(path). Objects are files under the app's
// filesDir/firebase-storage/<path>; download URLs are their http://localhost addresses (ObjectServer).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    static final String FOLDER = "firebase-storage";

    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
            instance = new FirebaseStorage(new File(filesDir, FOLDER));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File fileFor(String path) {
        return path.isEmpty() ? root : new File(root, path);
    }
}
