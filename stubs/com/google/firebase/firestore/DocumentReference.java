// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served by Maven Central),
// written from its callers in the chat: id, get(), set(map), update(map with dotted field paths and FieldValue
// sentinels), delete(), addSnapshotListener(). As in Firestore, update() fails with NOT_FOUND when the document does
// not exist, and set() replaces the whole document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes go straight to the instance's in-memory store and return tasks that are already
 * complete, where Firestore completes them later.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.store.document(path));
    }

    public Task<Void> set(Object data) {
        try {
            firestore.store.set(path, Values.normalizeDocument(data));
            return Tasks.forResult(null);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(
                    new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.INVALID_ARGUMENT));
        }
    }

    public Task<Void> update(Map<String, Object> data) {
        try {
            if (!firestore.store.update(path, data)) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                        FirebaseFirestoreException.Code.NOT_FOUND));
            }
            return Tasks.forResult(null);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(
                    new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.INVALID_ARGUMENT));
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of "
                    + "arguments that alternate between field names and values");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        firestore.store.delete(path);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store.listen(this, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore
                && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
