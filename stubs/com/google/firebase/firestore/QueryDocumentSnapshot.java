// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore, not served by Maven
// Central): a document of a query result, which always exists. FirebaseUI reads it through DocumentChange.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        super(firestore, path, data);
    }
}
