// Stand-in for com.google.firebase.database.DataSnapshot: a node's value as read (maps as HashMaps, numbers as Long/Double).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** A fresh copy each time, so callers may change it. */
    public Object getValue() {
        return Node.copy(value);
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map)
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet())
                children.add(new DataSnapshot(e.getKey(), e.getValue()));
        return children;
    }
}
