// Stand-in for com.google.firebase.database.Query: orderByChild, startAt and limitToLast over a node's children, and
// value listeners on the result.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final String[] path;
    private String orderByChild;
    private Object start;
    private boolean hasStart;
    private int limitToLast = -1;

    Query(FirebaseDatabase db, String[] path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderByChild = orderByChild;
        q.start = start;
        q.hasStart = hasStart;
        q.limitToLast = limitToLast;
        return q;
    }

    /**
     * A second orderBy call here just replaces the first; the library throws when orderBy calls
     * are combined.
     */
    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderByChild = childPath;
        return q;
    }

    public Query startAt(double value) {
        Query q = copy();
        q.start = value;
        q.hasStart = true;
        return q;
    }

    /**
     * Any limit is accepted, and a later call replaces the earlier one; the library throws
     * IllegalArgumentException for a limit below one or for a second limit.
     */
    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitToLast = limit;
        return q;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(path, listener);
    }

    boolean samePath(String[] other) {
        return Arrays.equals(path, other);
    }

    String key() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /** The node's value, or for a query its selected children in query order (by the ordering value, then key). */
    @SuppressWarnings("unchecked")
    Object evaluate() {
        Object node = db.read(path);
        if ((orderByChild == null && !hasStart && limitToLast < 0) || !(node instanceof Map))
            return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> {
            int c = Node.compare(orderValue(a.getValue()), orderValue(b.getValue()));
            return c != 0 ? c : a.getKey().compareTo(b.getKey());
        });
        if (hasStart)
            children.removeIf(e -> Node.compare(orderValue(e.getValue()), start) < 0);
        if (limitToLast >= 0 && children.size() > limitToLast)
            children = children.subList(children.size() - limitToLast, children.size());
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children)
            result.put(e.getKey(), e.getValue());
        return result.isEmpty() ? null : result;
    }

    private Object orderValue(Object child) {
        return orderByChild == null ? child : Node.child(child, Node.split(orderByChild));
    }
}
