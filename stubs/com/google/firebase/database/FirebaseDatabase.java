// Stand-in for the Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): one in-memory JSON tree per
// process with real queries, transactions and value listeners (called on the main looper after each change they see).
// goOffline() runs the registered onDisconnect() operations, as the server does when a client drops, and holds further
// writes until goOnline(). Tests may empty the tree through the API: getReference("prod").removeValue().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Object[]> listeners = new ArrayList<>();
    private final List<Object[]> onDisconnect = new ArrayList<>();
    private final List<Runnable> heldWrites = new ArrayList<>();
    private boolean online = true;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Node.split(path));
    }

    public synchronized void goOffline() {
        if (!online)
            return;
        for (Object[] op : onDisconnect)
            set((String[]) op[0], op[1]);
        onDisconnect.clear();
        online = false;
    }

    public synchronized void goOnline() {
        online = true;
        for (Runnable write : heldWrites)
            write.run();
        heldWrites.clear();
    }

    synchronized void write(Runnable write) {
        if (online)
            write.run();
        else
            heldWrites.add(write);
    }

    synchronized void addOnDisconnect(String[] path, Object value) {
        onDisconnect.add(new Object[]{path, value});
    }

    synchronized Object read(String[] path) {
        return Node.copy(Node.child(root, path));
    }

    /** Writes a stored-form value (null removes) and tells the listeners whose data changed. */
    synchronized void set(String[] path, Object value) {
        Node.put(root, path, value);
        for (Object[] l : new ArrayList<>(listeners))
            deliver(l);
    }

    synchronized void listen(Query query, ValueEventListener listener, boolean once) {
        Object[] l = {query, listener, once, new Object()};
        listeners.add(l);
        deliver(l);
    }

    synchronized void unlisten(String[] path, ValueEventListener listener) {
        listeners.removeIf(l -> ((Query) l[0]).samePath(path) && l[1] == listener);
    }

    private void deliver(Object[] l) {
        Query query = (Query) l[0];
        Object value = query.evaluate();
        if (Objects.equals(value, l[3]))
            return;
        l[3] = value;
        if ((Boolean) l[2])
            listeners.remove(l);
        DataSnapshot snapshot = new DataSnapshot(query.key(), value);
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean active;
            synchronized (this) {
                active = (Boolean) l[2] || listeners.contains(l);
            }
            if (active)
                ((ValueEventListener) l[1]).onDataChange(snapshot);
        });
    }
}
