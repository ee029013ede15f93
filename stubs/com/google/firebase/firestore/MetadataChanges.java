// Stand-in for com.google.firebase.firestore.MetadataChanges (firebase-firestore, not served by Maven Central), as
// FirebaseUI passes it. The in-memory store has no metadata-only changes, so both values give the same events.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
