// Part of the Realtime Database stand-in: the JSON tree's stored form (maps sorted by key, Long/Double/String/Boolean
// leaves, no nulls or empty maps), ServerValue resolution, and the database's order of values.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class Node {
    static String[] split(String path) {
        String p = path == null ? "" : path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    /** The stored form of a value given to setValue: ServerValue.TIMESTAMP becomes the time now. */
    static Object encode(Object v) {
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.size() == 1 && "timestamp".equals(m.get(".sv")))
                return System.currentTimeMillis();
            Map<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object child = encode(e.getValue());
                if (child != null)
                    out.put(String.valueOf(e.getKey()), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte)
            return ((Number) v).longValue();
        if (v instanceof Float)
            return ((Float) v).doubleValue();
        return v;
    }

    /** As the database hands values out: maps as HashMaps (in key order). */
    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (!(v instanceof Map))
            return v;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
            out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    static Object child(Object node, String[] path) {
        for (String key : path)
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    static void put(Map<String, Object> root, String[] path, Object value) {
        if (path.length == 0) {
            root.clear();
            if (value instanceof Map)
                root.putAll((Map<String, Object>) value);
            return;
        }
        Object next = root.get(path[0]);
        Map<String, Object> child = next instanceof Map ? (Map<String, Object>) next : new TreeMap<>();
        String[] rest = java.util.Arrays.copyOfRange(path, 1, path.length);
        if (rest.length == 0) {
            if (value == null)
                root.remove(path[0]);
            else
                root.put(path[0], value);
            return;
        }
        put(child, rest, value);
        if (child.isEmpty())
            root.remove(path[0]);
        else
            root.put(path[0], child);
    }

    private static int rank(Object v) {
        return v == null ? 0 : Boolean.FALSE.equals(v) ? 1 : Boolean.TRUE.equals(v) ? 2 : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }

    /** The database's order: null < false < true < numbers < strings < objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb)
            return Integer.compare(ra, rb);
        if (ra == 3)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4)
            return ((String) a).compareTo((String) b);
        return 0;
    }
}
