// Stand-in for com.google.firebase.firestore.DocumentChange (firebase-firestore, not served by Maven Central),
// written from its callers (the chat's ChatsViewModel and FirebaseUI's FirestoreArray): type, document, oldIndex,
// newIndex. oldIndex is the document's place in the result with all earlier changes of the snapshot applied (-1 for
// ADDED), newIndex its place with this change applied too (-1 for REMOVED).
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final Type type;
    private final QueryDocumentSnapshot document;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(QueryDocumentSnapshot document, Type type, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public int getOldIndex() {
        return oldIndex;
    }

    public int getNewIndex() {
        return newIndex;
    }

    @Override
    public String toString() {
        return "DocumentChange{" + type + " " + document.getId() + " " + oldIndex + "->" + newIndex + "}";
    }
}
