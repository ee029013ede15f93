// Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore, not served by Maven Central),
// written from its callers: the chat's snapshot listeners and FirebaseUI's FirestoreArray.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
