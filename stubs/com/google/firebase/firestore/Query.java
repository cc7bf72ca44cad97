// Stand-in for com.google.firebase.firestore.Query: filters (==, >), orderBy, cursors (startAt/endAt with values,
// startAfter/endBefore with a document) and limit, evaluated over the in-memory store as Firestore does (documents lacking
// an orderBy field are left out; ties are broken by document id).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {ASCENDING, DESCENDING}

    final FirebaseFirestore firestore;
    final String path;
    private List<Object[]> filters = new ArrayList<>();
    private List<String> orderFields = new ArrayList<>();
    private List<Direction> orderDirections = new ArrayList<>();
    private Object[] start, end;
    private boolean startInclusive, endInclusive;
    private long limit = -1;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    private Query copy() {
        Query q = new Query(firestore, path);
        q.filters = new ArrayList<>(filters);
        q.orderFields = new ArrayList<>(orderFields);
        q.orderDirections = new ArrayList<>(orderDirections);
        q.start = start;
        q.end = end;
        q.startInclusive = startInclusive;
        q.endInclusive = endInclusive;
        q.limit = limit;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[]{field, "==", Values.encode(value)});
        return q;
    }

    /**
     * No implicit ordering by this field is added and no orderBy check is made, so results stay in
     * id order; the library orders by the inequality field and rejects a different first orderBy.
     */
    public Query whereGreaterThan(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[]{field, ">", Values.encode(value)});
        return q;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orderFields.add(field);
        q.orderDirections.add(direction);
        return q;
    }

    /**
     * Extra values beyond the orderBy fields plus id are ignored by compare; the library throws
     * when startAt is given more values than there are orderBy clauses.
     */
    public Query startAt(Object... fieldValues) {
        Query q = copy();
        q.start = encode(fieldValues);
        q.startInclusive = true;
        return q;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.start = cursor(snapshot);
        q.startInclusive = false;
        return q;
    }

    public Query endAt(Object... fieldValues) {
        Query q = copy();
        q.end = encode(fieldValues);
        q.endInclusive = true;
        return q;
    }

    public Query endBefore(DocumentSnapshot snapshot) {
        Query q = copy();
        q.end = cursor(snapshot);
        q.endInclusive = false;
        return q;
    }

    /**
     * Zero and negative limits are accepted here, and any negative value means no limit; the
     * library rejects a limit that is not positive.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    private static Object[] encode(Object[] values) {
        Object[] out = new Object[values.length];
        for (int i = 0; i < values.length; i++)
            out[i] = Values.encode(values[i]);
        return out;
    }

    /** A document's place in this query's order: its orderBy values, then its id; also a document as a cursor. */
    private Object[] cursor(DocumentSnapshot d) {
        Object[] key = new Object[orderFields.size() + 1];
        for (int i = 0; i < orderFields.size(); i++)
            key[i] = Values.get(d.data, orderFields.get(i));
        key[orderFields.size()] = d.getId();
        return key;
    }

    /** Compares over the shorter length, each position in its orderBy direction (the id in the last one's). */
    private int compare(Object[] a, Object[] b) {
        for (int i = 0; i < a.length && i < b.length; i++) {
            int c = Values.compare(a[i], b[i]);
            if (c != 0)
                return orderFields.isEmpty() || orderDirections.get(Math.min(i, orderFields.size() - 1)) == Direction.ASCENDING ? c : -c;
        }
        return 0;
    }

    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        if (firestore.readable())
            source.setResult(snapshot());
        else
            source.setException(new FirebaseFirestoreException("UNAVAILABLE: Failed to get documents from server and the cache is disabled."));
        return source.getTask();
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored, so Source.SERVER still answers from the store while the network
        // is disabled; in the library, get(Source.SERVER) fails while offline.
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this::snapshot, listener);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.subMap(path + "/", path + "0").entrySet()) {
                if (e.getKey().indexOf('/', path.length() + 1) >= 0 || !matches(e.getValue()))
                    continue;
                docs.add(new QueryDocumentSnapshot(firestore, e.getKey(), firestore.read(e.getKey())));
            }
        }
        docs.sort((a, b) -> compare(cursor(a), cursor(b)));
        List<DocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) {
            if (start != null && compare(cursor(d), start) < (startInclusive ? 0 : 1))
                continue;
            if (end != null && compare(cursor(d), end) > (endInclusive ? 0 : -1))
                continue;
            if (limit >= 0 && result.size() >= limit)
                break;
            result.add(d);
        }
        return new QuerySnapshot(result);
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            Object v = Values.get(data, (String) f[0]);
            if (v == Values.MISSING || !Values.sameType(v, f[2]))
                return false;
            int c = Values.compare(v, f[2]);
            if ("==".equals(f[1]) ? c != 0 : c <= 0)
                return false;
        }
        for (String field : orderFields)
            if (Values.get(data, field) == Values.MISSING)
                return false;
        return true;
    }
}
