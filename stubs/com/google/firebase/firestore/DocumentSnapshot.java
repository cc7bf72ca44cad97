// Stand-in for com.google.firebase.firestore.DocumentSnapshot: a document's data as read (dotted field paths,
// toObject mapping to the app's classes).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    final FirebaseFirestore firestore;
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, String path, Map<String, Object> data) {
        this.firestore = firestore;
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    /** A Timestamp comes back as a Date when the settings turn timestamps in snapshots off. */
    public Object get(String field) {
        Object v = data == null ? null : Values.get(data, field);
        if (v instanceof Timestamp && !firestore.settings.timestampsInSnapshotsEnabled)
            return ((Timestamp) v).toDate();
        return v == Values.MISSING ? null : v;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && path.equals(((DocumentSnapshot) o).path) && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
