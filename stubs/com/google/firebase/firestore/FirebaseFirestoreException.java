// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, not served by Maven
// Central): the error that the in-memory store hands to listeners and failed tasks.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    public enum Code {
        INVALID_ARGUMENT,
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
