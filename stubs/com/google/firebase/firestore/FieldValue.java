// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore, not served by Maven Central), written
// from the chat's writes: serverTimestamp(), delete(), arrayUnion(), arrayRemove(), increment(). Each sentinel is
// worked out by the in-memory store against the value already stored (the store is the server, so a server
// timestamp is the store's clock at the write).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {

    /** What resolve() returns when the field is to be removed. */
    static final Object DELETE_FIELD = new Object();

    FieldValue() {
    }

    /** The value the field takes, given the value stored before (Values.MISSING when there is none). */
    abstract Object resolve(Object existing);

    public static FieldValue delete() {
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                return DELETE_FIELD;
            }
        };
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                return Timestamp.now();
            }
        };
    }

    public static FieldValue arrayUnion(Object... elements) {
        final List<Object> added = Values.normalizeList(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                List<Object> result = existing instanceof List
                        ? new ArrayList<>((List<?>) existing) : new ArrayList<>();
                for (Object element : added) {
                    if (Values.indexOf(result, element) < 0) {
                        result.add(element);
                    }
                }
                return result;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        final List<Object> removed = Values.normalizeList(Arrays.asList(elements));
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                List<Object> result = new ArrayList<>();
                if (existing instanceof List) {
                    for (Object element : (List<?>) existing) {
                        if (Values.indexOf(removed, element) < 0) {
                            result.add(element);
                        }
                    }
                }
                return result;
            }
        };
    }

    public static FieldValue increment(long l) {
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                if (existing instanceof Long) {
                    return (Long) existing + l;
                }
                if (existing instanceof Double) {
                    return (Double) existing + l;
                }
                return l;
            }
        };
    }

    public static FieldValue increment(double d) {
        return new FieldValue() {
            @Override
            Object resolve(Object existing) {
                if (existing instanceof Number) {
                    return ((Number) existing).doubleValue() + d;
                }
                return d;
            }
        };
    }
}
