// Stand-in for com.google.firebase.firestore.Source (firebase-firestore, not served by Maven Central), as FirebaseUI's
// paging passes it. The in-memory store is cache and server at once, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
