// Stand-in for com.google.firebase.firestore.ListenerRegistration (firebase-firestore, not served by Maven Central):
// remove() stops a snapshot listener of the in-memory store.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
