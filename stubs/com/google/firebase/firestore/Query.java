// Stand-in for Cloud Firestore's Query (firebase-firestore, not on Maven Central): filters, order and limits
// over one collection of the in-memory store; get() answers once, addSnapshotListener on every change.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<Map.Entry<String, Direction>> orders;
    private final long limit;
    private final boolean fromLast;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, false);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Predicate<Map<String, Object>>> filters,
                  List<Map.Entry<String, Direction>> orders, long limit, boolean fromLast) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.fromLast = fromLast;
    }

    private Query with(Predicate<Map<String, Object>> filter, Map.Entry<String, Direction> order, long limit, boolean fromLast) {
        List<Predicate<Map<String, Object>>> f = new ArrayList<>(filters);
        List<Map.Entry<String, Direction>> o = new ArrayList<>(orders);
        if (filter != null) f.add(filter);
        if (order != null) o.add(order);
        return new Query(firestore, collectionPath, f, o, limit, fromLast);
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = Values.normalize(value);
        return with(d -> Values.has(d, field) && Values.compare(Values.field(d, field), v) == 0
                && Values.typeOrder(Values.field(d, field)) == Values.typeOrder(v), null, limit, fromLast);
    }

    public Query whereGreaterThan(String field, Object value) {
        Object v = Values.normalize(value);
        return with(d -> Values.typeOrder(Values.field(d, field)) == Values.typeOrder(v)
                && Values.has(d, field) && Values.compare(Values.field(d, field), v) > 0, null, limit, fromLast);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return with(null, Map.entry(field, direction), limit, fromLast);
    }

    /**
     * Any value is taken here, a negative one meaning no limit and zero giving no documents; Cloud
     * Firestore rejects a limit that is not positive with an IllegalArgumentException.
     */
    public Query limit(long limit) {
        return with(null, null, limit, false);
    }

    /**
     * No orderBy is required here, whereas Cloud Firestore refuses a limitToLast query without
     * one; with none, this stub keeps the last documents in id order.
     */
    public Query limitToLast(long limit) {
        return with(null, null, limit, true);
    }

    /** Matching documents (path -> fields) in query order. */
    private LinkedHashMap<String, Map<String, Object>> evaluate() {
        List<Map.Entry<String, Map<String, Object>>> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.list(collectionPath)) {
            boolean ok = true;
            for (Predicate<Map<String, Object>> f : filters) ok &= f.test(e.getValue());
            for (Map.Entry<String, Direction> o : orders) ok &= Values.has(e.getValue(), o.getKey());
            if (ok) docs.add(e);
        }
        Comparator<Map.Entry<String, Map<String, Object>>> order = (a, b) -> 0;
        for (Map.Entry<String, Direction> o : orders) {
            Comparator<Map.Entry<String, Map<String, Object>>> c =
                    (a, b) -> Values.compare(Values.field(a.getValue(), o.getKey()), Values.field(b.getValue(), o.getKey()));
            order = order.thenComparing(o.getValue() == Direction.DESCENDING ? c.reversed() : c);
        }
        Comparator<Map.Entry<String, Map<String, Object>>> byId = Map.Entry.comparingByKey();
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).getValue() == Direction.DESCENDING;
        docs.sort(order.thenComparing(lastDescending ? byId.reversed() : byId));
        if (limit >= 0 && docs.size() > limit) {
            docs = fromLast ? docs.subList(docs.size() - (int) limit, docs.size()) : docs.subList(0, (int) limit);
        }
        LinkedHashMap<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> e : docs) out.put(e.getKey(), e.getValue());
        return out;
    }

    private QueryDocumentSnapshot document(String path, Map<String, Object> data) {
        return new QueryDocumentSnapshot(new DocumentReference(firestore, path), data);
    }

    /** The snapshot of now; changes are against previous (null: everything is ADDED). */
    private QuerySnapshot snapshot(Map<String, Map<String, Object>> now, Map<String, Map<String, Object>> previous) {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        if (previous != null) {
            for (Map.Entry<String, Map<String, Object>> e : previous.entrySet()) {
                if (!now.containsKey(e.getKey())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document(e.getKey(), e.getValue())));
            }
        }
        for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
            QueryDocumentSnapshot doc = document(e.getKey(), e.getValue());
            docs.add(doc);
            Map<String, Object> before = previous == null ? null : previous.get(e.getKey());
            if (before == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
            else if (!before.equals(e.getValue())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
        }
        return new QuerySnapshot(docs, changes);
    }

    public Task<QuerySnapshot> get() {
        // The task comes back already complete with the current matches; Cloud Firestore completes
        // it asynchronously, after the read.
        return Tasks.forResult(snapshot(evaluate(), null));
    }

    /** Fires at once with every match as ADDED, then whenever the result changes, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(new Runnable() {
            private LinkedHashMap<String, Map<String, Object>> last;

            @Override
            public void run() {
                if (!firestore.watching(this)) return;
                LinkedHashMap<String, Map<String, Object>> now = evaluate();
                if (last != null && Objects.equals(new ArrayList<>(last.entrySet()), new ArrayList<>(now.entrySet()))) return;
                QuerySnapshot snapshot = snapshot(now, last);
                last = now;
                listener.onEvent(snapshot, null);
            }
        });
    }
}
