// Part of the Cloud Firestore stand-in: the stored form of values, Firestore's order of values, field paths, and the
// mapping of the app's classes (public fields, bean getters/setters, @ServerTimestamp) to and from documents.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    static final Object MISSING = new Object();

    /** Stored form: null, Boolean, Long, Double, String, Timestamp, List, Map; FieldValue sentinels pass through. */
    static Object encode(Object v) {
        if (v == null || v instanceof Boolean || v instanceof String || v instanceof Timestamp || v instanceof FieldValue)
            return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte)
            return ((Number) v).longValue();
        if (v instanceof Number)
            return ((Number) v).doubleValue();
        if (v instanceof Date)
            return new Timestamp((Date) v);
        if (v instanceof Enum)
            return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            // Any key is turned into a string here, where Firestore's mapper rejects maps whose
            // keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
                m.put(String.valueOf(e.getKey()), encode(e.getValue()));
            return m;
        }
        // A Set or any other collection that is not a List is stored as a list here, where
        // Firestore's mapper refuses to serialize it.
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v)
                l.add(encode(o));
            return l;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        try {
            // Getters and public fields are mapped by name alone; Firestore's @Exclude and
            // @PropertyName annotations are not read here.
            for (Method g : v.getClass().getMethods()) {
                String n = g.getName();
                int p = n.startsWith("get") ? 3 : n.startsWith("is") && g.getReturnType() == boolean.class ? 2 : 0;
                if (p > 0 && n.length() > p && g.getParameterCount() == 0 && g.getReturnType() != void.class
                        && !Modifier.isStatic(g.getModifiers()) && g.getDeclaringClass() != Object.class)
                    m.put(Character.toLowerCase(n.charAt(p)) + n.substring(p + 1), member(g.invoke(v), g.isAnnotationPresent(ServerTimestamp.class)));
            }
            for (Field f : v.getClass().getFields())
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0)
                    m.put(f.getName(), member(f.get(v), f.isAnnotationPresent(ServerTimestamp.class)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + v.getClass().getName(), e);
        }
        return m;
    }

    private static Object member(Object v, boolean serverTimestamp) {
        // A null @ServerTimestamp member gets this device's clock at encoding time, where
        // Firestore stores a sentinel that the server replaces with the commit's time.
        return v == null && serverTimestamp ? Timestamp.now() : encode(v);
    }

    static Object fromJson(Object v) throws org.json.JSONException {
        if (v instanceof JSONObject) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) v).keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, fromJson(((JSONObject) v).get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++)
                l.add(fromJson(((JSONArray) v).get(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : encode(v);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
                m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v)
                l.add(copy(o));
            return l;
        }
        return v;
    }

    /** The value at a dotted field path, or MISSING. */
    static Object get(Map<String, Object> data, String path) {
        Object v = data;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(part))
                return MISSING;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    static void set(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> m = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = m.get(parts[i]);
            if (!(next instanceof Map))
                m.put(parts[i], next = new LinkedHashMap<String, Object>());
            m = (Map<String, Object>) next;
        }
        if (value == FieldValue.delete())
            m.remove(parts[parts.length - 1]);
        else
            m.put(parts[parts.length - 1], value);
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Timestamp ? 3
                : v instanceof String ? 4 : v instanceof List ? 8 : 9;
    }

    static boolean sameType(Object a, Object b) {
        return rank(a) == rank(b);
    }

    /** Firestore's order: null < booleans < numbers < timestamps < strings < arrays < maps. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb)
            return Integer.compare(ra, rb);
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // Double.compare puts NaN above every other number, while Firestore orders NaN
                // below all numbers.
                return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                        : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                // String.compareTo orders UTF-16 code units, while Firestore orders UTF-8 bytes,
                // so characters U+E000 to U+FFFF sort after supplementary characters here but
                // before them in Firestore.
                return ((String) a).compareTo((String) b);
            case 8: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < la.size() && i < lb.size(); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0)
                        return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                List<Object> la = new ArrayList<>(), lb = new ArrayList<>();
                for (Map.Entry<String, Object> e : new TreeMap<>((Map<String, Object>) a).entrySet()) {
                    la.add(e.getKey());
                    la.add(e.getValue());
                }
                for (Map.Entry<String, Object> e : new TreeMap<>((Map<String, Object>) b).entrySet()) {
                    lb.add(e.getKey());
                    lb.add(e.getValue());
                }
                return compare(la, lb);
            }
        }
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T object = c.newInstance();
            // A key with no matching public field or setter is skipped silently; Firestore's
            // mapper logs a warning for it.
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String name = e.getKey();
                Field f = null;
                try {
                    f = type.getField(name);
                } catch (NoSuchFieldException ignored) {
                }
                if (f != null && !Modifier.isStatic(f.getModifiers())) {
                    Object v = decode(e.getValue(), f.getGenericType());
                    if (v != null || !f.getType().isPrimitive())
                        f.set(object, v);
                    continue;
                }
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                for (Method m : type.getMethods())
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        Object v = decode(e.getValue(), m.getGenericParameterTypes()[0]);
                        if (v != null || !m.getParameterTypes()[0].isPrimitive())
                            m.invoke(object, v);
                        break;
                    }
            }
            return object;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decode(Object v, Type type) throws ReflectiveOperationException {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (v == null || raw == Object.class)
            return v;
        // A number outside the target type's range is wrapped or clamped by intValue or longValue
        // here, where Firestore throws.
        if (raw == int.class || raw == Integer.class)
            return ((Number) v).intValue();
        if (raw == long.class || raw == Long.class)
            return ((Number) v).longValue();
        if (raw == double.class || raw == Double.class)
            return ((Number) v).doubleValue();
        if (raw == float.class || raw == Float.class)
            return ((Number) v).floatValue();
        if (raw == boolean.class)
            return (Boolean) v;
        if (raw == Date.class)
            return ((Timestamp) v).toDate();
        if (raw.isEnum())
            return Enum.valueOf((Class) raw, (String) v);
        if (Map.class.isAssignableFrom(raw)) {
            Map m = raw.isInterface() ? new HashMap() : (Map) raw.getDeclaredConstructor().newInstance();
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
                m.put(e.getKey(), decode(e.getValue(), valueType));
            return m;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Collection c = raw.isInterface() ? new ArrayList() : (Collection) raw.getDeclaredConstructor().newInstance();
            Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            for (Object o : (List<Object>) v)
                c.add(decode(o, elementType));
            return c;
        }
        if (v instanceof Map)
            return toObject((Map<String, Object>) v, raw);
        return raw.cast(v);
    }
}
