// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served by Maven Central),
// written from its callers: document(id) and add(map) (then .id) in the chat, plus everything of Query.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document(String documentPath) {
        String path = DocumentStore.checkPath(documentPath);
        String full = collectionPath + "/" + path;
        if (full.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + full + " has " + full.split("/").length);
        }
        return new DocumentReference(firestore, full);
    }

    /** A reference to a new document with a random id. */
    public DocumentReference document() {
        return document(DocumentStore.autoId());
    }

    /** Writes the data as a new document with a random id; the task gives its reference. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        Task<Void> write = reference.set(data);
        return write.isSuccessful() ? Tasks.forResult(reference) : Tasks.<DocumentReference>forException(write.getException());
    }
}
