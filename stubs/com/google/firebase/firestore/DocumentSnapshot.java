// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served by Maven Central),
// written from its callers: id, data, exists(), get(field) (snapshot["field"]) in the chat's parsers, equals() in the
// paging diff callbacks, and toObject(Class) / getId() as FirebaseUI calls them. A snapshot holds its own copy of the
// document as it was when taken.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {

    private final FirebaseFirestore firestore;
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data == null ? null : Values.copyMap(data);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, path);
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Values.copyMap(data);
    }

    /** The value at a field path ("a.b" reads a nested field), or null when there is none. */
    public Object get(String field) {
        if (data == null) {
            return null;
        }
        Object value = Values.getPath(data, field);
        return value == Values.MISSING ? null : Values.deepCopy(value);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType);
    }

    String getPath() {
        return path;
    }

    /** Stored data without a copy, for the store's own comparisons. */
    Map<String, Object> rawData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot other = (DocumentSnapshot) o;
        return firestore == other.firestore && path.equals(other.path) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + path + ", data=" + data + "}";
    }
}
