// Part of the Firestore stand-in (firebase-firestore is not served by Maven Central): the documents of one
// FirebaseFirestore instance, kept in memory for the life of the process, and its snapshot listeners.
// Writes apply at once. Each listener gets its first snapshot, and then one snapshot per batch of changes that alter
// its result, on the main thread (as Firestore delivers them), with the document changes worked out against the
// result it last received.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each instance's documents in one map guarded by the store's lock, and turns every write
 * into a rescheduling of the watches whose document or collection it touches. Each watch posts
 * itself to the main looper at most once at a time, and when it runs it rereads its result and
 * compares it with the last one it delivered.
 */
final class DocumentStore {

    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore firestore;
    /** Document path ("collection/id") to its fields. */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    DocumentStore(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    static String checkPath(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String trimmed = path;
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        if (trimmed.isEmpty() || trimmed.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return trimmed;
    }

    private static String parentOf(String documentPath) {
        return documentPath.substring(0, documentPath.lastIndexOf('/'));
    }

    // ---- reads ------------------------------------------------------------------------------------------------

    synchronized DocumentSnapshot document(String path) {
        return new DocumentSnapshot(firestore, path, documents.get(path));
    }

    private synchronized List<QueryDocumentSnapshot> collection(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (parentOf(entry.getKey()).equals(collectionPath)) {
                result.add(new QueryDocumentSnapshot(firestore, entry.getKey(), entry.getValue()));
            }
        }
        return result;
    }

    QuerySnapshot query(Query query) {
        List<QueryDocumentSnapshot> docs = query.run(collection(query.collectionPath));
        List<DocumentChange> changes = new ArrayList<>();
        for (int i = 0; i < docs.size(); i++) {
            changes.add(new DocumentChange(docs.get(i), DocumentChange.Type.ADDED, -1, i));
        }
        return new QuerySnapshot(query, docs, changes);
    }

    // ---- writes -----------------------------------------------------------------------------------------------

    void set(String path, Map<String, Object> data) {
        synchronized (this) {
            documents.put(path, Values.copyMap(data));
        }
        FirebaseFirestore.log("set " + path);
        changed(path);
    }

    /** Applies field-path updates; false when the document does not exist. */
    boolean update(String path, Map<String, Object> updates) {
        synchronized (this) {
            Map<String, Object> current = documents.get(path);
            if (current == null) {
                return false;
            }
            Map<String, Object> updated = Values.copyMap(current);
            for (Map.Entry<String, Object> entry : updates.entrySet()) {
                Values.applyUpdate(updated, entry.getKey(), entry.getValue());
            }
            documents.put(path, updated);
        }
        FirebaseFirestore.log("update " + path);
        changed(path);
        return true;
    }

    void delete(String path) {
        boolean removed;
        synchronized (this) {
            removed = documents.remove(path) != null;
        }
        FirebaseFirestore.log("delete " + path);
        if (removed) {
            changed(path);
        }
    }

    private void changed(String documentPath) {
        for (Watch watch : watches) {
            if (watch.concerns(documentPath)) {
                watch.schedule();
            }
        }
    }

    // ---- listeners --------------------------------------------------------------------------------------------

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        return start(new QueryWatch(query, listener));
    }

    ListenerRegistration listen(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        return start(new DocumentWatch(reference.getPath(), listener));
    }

    private Watch start(Watch watch) {
        watches.add(watch);
        watch.schedule();
        return watch;
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private abstract class Watch implements ListenerRegistration, Runnable {
        private volatile boolean active = true;
        private boolean scheduled;

        abstract boolean concerns(String documentPath);

        /** Sends a snapshot if this is the first or the result changed since the last one. */
        abstract void deliver();

        void schedule() {
            synchronized (this) {
                // While a watch is already posted, further writes add nothing, so all writes made
                // before it runs reach its listener as one snapshot; Firestore raises a snapshot
                // for each local write.
                if (scheduled || !active) {
                    return;
                }
                scheduled = true;
            }
            mainHandler().post(this);
        }

        @Override
        public void run() {
            synchronized (this) {
                scheduled = false;
            }
            if (active) {
                deliver();
            }
        }

        @Override
        public void remove() {
            active = false;
            watches.remove(this);
        }
    }

    private final class DocumentWatch extends Watch {
        private final String path;
        private final EventListener<DocumentSnapshot> listener;
        private DocumentSnapshot last;

        DocumentWatch(String path, EventListener<DocumentSnapshot> listener) {
            this.path = path;
            this.listener = listener;
        }

        @Override
        boolean concerns(String documentPath) {
            return path.equals(documentPath);
        }

        @Override
        void deliver() {
            DocumentSnapshot current = document(path);
            if (last != null && last.equals(current)) {
                return;
            }
            last = current;
            // The error argument is always null in this stub; Firestore passes an exception, for
            // example on a permission failure, and then stops the listener.
            listener.onEvent(current, null);
        }
    }

    private final class QueryWatch extends Watch {
        private final Query query;
        private final EventListener<QuerySnapshot> listener;
        private List<QueryDocumentSnapshot> last;

        QueryWatch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        boolean concerns(String documentPath) {
            return parentOf(documentPath).equals(query.collectionPath);
        }

        @Override
        void deliver() {
            List<QueryDocumentSnapshot> current = query.run(collection(query.collectionPath));
            List<DocumentChange> changes = last == null ? initialChanges(current) : changes(last, current);
            if (last != null && changes.isEmpty()) {
                return;
            }
            last = current;
            listener.onEvent(new QuerySnapshot(query, current, changes), null);
        }

        private List<DocumentChange> initialChanges(List<QueryDocumentSnapshot> current) {
            List<DocumentChange> changes = new ArrayList<>();
            for (int i = 0; i < current.size(); i++) {
                changes.add(new DocumentChange(current.get(i), DocumentChange.Type.ADDED, -1, i));
            }
            return changes;
        }

        /**
         * Removals first (in the old order), then additions and modifications (in the new order). Each index is
         * taken in a working copy of the result to which the earlier changes were applied; the copy stays sorted
         * by the query's order, each document by the data it holds at that point, so it ends equal to the new
         * result.
         */
        private List<DocumentChange> changes(List<QueryDocumentSnapshot> old, List<QueryDocumentSnapshot> current) {
            Map<String, QueryDocumentSnapshot> oldByPath = new HashMap<>();
            for (QueryDocumentSnapshot doc : old) {
                oldByPath.put(doc.getPath(), doc);
            }
            Map<String, QueryDocumentSnapshot> newByPath = new HashMap<>();
            for (QueryDocumentSnapshot doc : current) {
                newByPath.put(doc.getPath(), doc);
            }
            Comparator<DocumentSnapshot> comparator = query.comparator();
            List<QueryDocumentSnapshot> working = new ArrayList<>(old);
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot doc : old) {
                if (!newByPath.containsKey(doc.getPath())) {
                    int index = indexOf(working, doc.getPath());
                    working.remove(index);
                    changes.add(new DocumentChange(doc, DocumentChange.Type.REMOVED, index, -1));
                }
            }
            for (QueryDocumentSnapshot doc : current) {
                QueryDocumentSnapshot before = oldByPath.get(doc.getPath());
                if (before == null) {
                    int index = insertionIndex(working, doc, comparator);
                    working.add(index, doc);
                    changes.add(new DocumentChange(doc, DocumentChange.Type.ADDED, -1, index));
                } else if (!Objects.equals(before.rawData(), doc.rawData())) {
                    int oldIndex = indexOf(working, doc.getPath());
                    working.remove(oldIndex);
                    int newIndex = insertionIndex(working, doc, comparator);
                    working.add(newIndex, doc);
                    changes.add(new DocumentChange(doc, DocumentChange.Type.MODIFIED, oldIndex, newIndex));
                }
            }
            return changes;
        }

        private int indexOf(List<QueryDocumentSnapshot> list, String path) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPath().equals(path)) {
                    return i;
                }
            }
            return -1;
        }

        private int insertionIndex(List<QueryDocumentSnapshot> list, QueryDocumentSnapshot doc,
                                   Comparator<DocumentSnapshot> comparator) {
            int index = 0;
            while (index < list.size() && comparator.compare(list.get(index), doc) < 0) {
                index++;
            }
            return index;
        }
    }
}
