// Stand-in for com.google.firebase.firestore.Query (firebase-firestore, not served by Maven Central), written from
// its callers: whereEqualTo, whereArrayContains, whereArrayContainsAny, whereIn, whereGreaterThanOrEqualTo,
// whereLessThanOrEqualTo, orderBy, limit, get(), addSnapshotListener() in the chat, and limit, startAfter,
// endBefore, get(Source), addSnapshotListener(MetadataChanges, ..) in FirebaseUI. A query runs against the in-memory
// store: filters, then order (orderBy fields, then document id), cursors, limit. As in Firestore, a document lacking
// a field that the query orders by is left out, and comparisons only match values of the same type.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    enum Operator {
        EQUAL, NOT_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
        ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
    }

    static final class Filter {
        final String field;
        final Operator op;
        final Object value;

        Filter(String field, Operator op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(DocumentSnapshot doc) {
            Object v = Values.getPath(doc.rawData(), field);
            if (v == Values.MISSING) {
                return false;
            }
            switch (op) {
                case EQUAL:
                    return Values.isEqual(v, value);
                case NOT_EQUAL:
                    return v != null && !Values.isEqual(v, value);
                case LESS_THAN:
                    return Values.sameType(v, value) && Values.compare(v, value) < 0;
                case LESS_THAN_OR_EQUAL:
                    return Values.sameType(v, value) && Values.compare(v, value) <= 0;
                case GREATER_THAN:
                    return Values.sameType(v, value) && Values.compare(v, value) > 0;
                case GREATER_THAN_OR_EQUAL:
                    return Values.sameType(v, value) && Values.compare(v, value) >= 0;
                case ARRAY_CONTAINS:
                    return v instanceof List && Values.indexOf((List<?>) v, value) >= 0;
                case ARRAY_CONTAINS_ANY:
                    if (v instanceof List) {
                        for (Object candidate : (List<?>) value) {
                            if (Values.indexOf((List<?>) v, candidate) >= 0) {
                                return true;
                            }
                        }
                    }
                    return false;
                case IN:
                    return Values.indexOf((List<?>) value, v) >= 0;
                case NOT_IN:
                    return v != null && Values.indexOf((List<?>) value, v) < 0;
                default:
                    return false;
            }
        }
    }

    static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;
    private final DocumentSnapshot endBefore;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<Order>emptyList(), -1,
                null, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot startAfter, DocumentSnapshot endBefore) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
        this.endBefore = endBefore;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    // ---- filters ----------------------------------------------------------------------------------------------

    private Query where(String field, Operator op, Object value) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        Object operand = Values.normalize(value);
        if (op == Operator.IN || op == Operator.NOT_IN || op == Operator.ARRAY_CONTAINS_ANY) {
            // Only the type is checked: an empty list passes and then matches no document, while
            // the library throws for an empty list in in, not-in and array-contains-any filters.
            if (!(operand instanceof List)) {
                throw new IllegalArgumentException("Invalid Query. A non-empty array is required for '" + op
                        + "' filters.");
            }
        }
        List<Filter> newFilters = new ArrayList<>(filters);
        newFilters.add(new Filter(field, op, operand));
        return new Query(firestore, collectionPath, newFilters, orders, limit, startAfter, endBefore);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Operator.EQUAL, value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, Operator.NOT_EQUAL, value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, Operator.LESS_THAN, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, Operator.LESS_THAN_OR_EQUAL, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, Operator.GREATER_THAN, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, Operator.GREATER_THAN_OR_EQUAL, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, Operator.ARRAY_CONTAINS, value);
    }

    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        return where(field, Operator.ARRAY_CONTAINS_ANY, values);
    }

    public Query whereIn(String field, List<? extends Object> values) {
        return where(field, Operator.IN, values);
    }

    public Query whereNotIn(String field, List<? extends Object> values) {
        return where(field, Operator.NOT_IN, values);
    }

    // ---- order, limit, cursors ----------------------------------------------------------------------------------

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /**
     * The field is not checked here, unlike the library, which rejects a null or empty path at
     * once; here a null field fails only when the query meets its first document.
     */
    public Query orderBy(String field, Direction direction) {
        List<Order> newOrders = new ArrayList<>(orders);
        newOrders.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, newOrders, limit, startAfter, endBefore);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit
                    + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter, endBefore);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        checkCursor(snapshot);
        return new Query(firestore, collectionPath, filters, orders, limit, snapshot, endBefore);
    }

    public Query endBefore(DocumentSnapshot snapshot) {
        checkCursor(snapshot);
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter, snapshot);
    }

    private static void checkCursor(DocumentSnapshot snapshot) {
        if (snapshot == null || !snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist "
                    + "as a query cursor.");
        }
    }

    // ---- running ----------------------------------------------------------------------------------------------

    /** Result order: the orderBy fields, then the document id in the direction of the last orderBy. */
    Comparator<DocumentSnapshot> comparator() {
        // Unlike the library, which first orders by a field with an inequality filter when no
        // orderBy names it, only the explicit orderBy fields and the id are used here, so
        // whereGreaterThan("age", 5) alone comes back in id order.
        final Direction keyDirection = orders.isEmpty() ? Direction.ASCENDING
                : orders.get(orders.size() - 1).direction;
        return (a, b) -> {
            for (Order order : orders) {
                Object va = Values.getPath(a.rawData(), order.field);
                Object vb = Values.getPath(b.rawData(), order.field);
                int c = Values.compare(va == Values.MISSING ? null : va, vb == Values.MISSING ? null : vb);
                if (c != 0) {
                    return order.direction == Direction.ASCENDING ? c : -c;
                }
            }
            int c = a.getPath().compareTo(b.getPath());
            return keyDirection == Direction.ASCENDING ? c : -c;
        };
    }

    /** This query's result over the documents of its collection (all exist). */
    List<QueryDocumentSnapshot> run(List<QueryDocumentSnapshot> collectionDocuments) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot doc : collectionDocuments) {
            if (matches(doc)) {
                result.add(doc);
            }
        }
        Comparator<DocumentSnapshot> comparator = comparator();
        Collections.sort(result, comparator);
        List<QueryDocumentSnapshot> bounded = new ArrayList<>();
        for (QueryDocumentSnapshot doc : result) {
            if (startAfter != null && comparator.compare(doc, startAfter) <= 0) {
                continue;
            }
            if (endBefore != null && comparator.compare(doc, endBefore) >= 0) {
                continue;
            }
            bounded.add(doc);
            if (limit > 0 && bounded.size() >= limit) {
                break;
            }
        }
        return bounded;
    }

    private boolean matches(DocumentSnapshot doc) {
        for (Order order : orders) {
            if (Values.getPath(doc.rawData(), order.field) == Values.MISSING) {
                return false;
            }
        }
        for (Filter filter : filters) {
            if (!filter.matches(doc)) {
                return false;
            }
        }
        return true;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** The store is cache and server at once, so every source reads the same documents. */
    public Task<QuerySnapshot> get(Source source) {
        return Tasks.forResult(firestore.store.query(this));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(MetadataChanges.EXCLUDE, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges,
                                                    EventListener<QuerySnapshot> listener) {
        // metadataChanges is ignored; in the library, INCLUDE also fires the listener when only
        // hasPendingWrites or isFromCache changes.
        return firestore.store.listen(this, listener);
    }
}
