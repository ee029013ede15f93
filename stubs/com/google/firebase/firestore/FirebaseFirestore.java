// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served by Maven Central),
// written from its callers (BaseFirestoreModule, MessagingService, the chat's FirebaseModule and
// NotificationBroadcastReceiver): getInstance(), setLoggingEnabled(), firestoreSettings, collection().
// The instance is process-wide and holds its documents in memory (see DocumentStore): writes apply at once, tasks
// complete at once, snapshot listeners are told on the main thread, as the real client does for local writes.
package com.google.firebase.firestore;

import android.util.Log;

public class FirebaseFirestore {

    private static final String TAG = "Firestore";

    private static FirebaseFirestore instance;
    private static volatile boolean loggingEnabled;

    final DocumentStore store = new DocumentStore(this);

    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private boolean started;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    static void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }

    public synchronized FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /** Settings can change only until the instance is first used, unless they stay equal. */
    public synchronized void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("Provided settings must not be null.");
        }
        if (started && !this.settings.equals(settings)) {
            throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no "
                    + "longer be changed. You can only call setFirestoreSettings() before calling any other "
                    + "methods on a FirebaseFirestore object.");
        }
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        String path = DocumentStore.checkPath(collectionPath);
        if (path.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an "
                    + "odd number of segments, but " + path + " has " + path.split("/").length);
        }
        synchronized (this) {
            started = true;
        }
        return new CollectionReference(this, path);
    }
}
