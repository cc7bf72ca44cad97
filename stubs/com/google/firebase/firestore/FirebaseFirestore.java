// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): one in-memory store per process that
// really stores documents, answers queries, commits batches atomically and fires snapshot listeners on the main looper
// after each write that changes what they see. Seed data: the JSON file named by the system property
// talke.firestore.seed, {"collection/doc": {fields}, "collection/doc/sub/doc": {...}}, loaded by the first getInstance().
// disableNetwork() holds writes (their Tasks stay pending) until enableNetwork(); reads meanwhile come from the store as
// the local cache, or fail when persistence is off. Tests may empty the store with FirebaseFirestore.reset() (the seed
// is loaded again).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static boolean logging;
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration<?>> listeners = new ArrayList<>();
    private final List<Runnable> heldWrites = new ArrayList<>();
    private boolean networkEnabled = true, started;
    FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.loadSeed();
        }
        return instance;
    }

    /** For tests: empties the store, drops listeners and held writes, and loads the seed again. */
    public static synchronized void reset() {
        FirebaseFirestore f = getInstance();
        synchronized (f) {
            f.documents.clear();
            f.listeners.clear();
            f.heldWrites.clear();
            f.networkEnabled = true;
            f.started = false;
            f.settings = new FirebaseFirestoreSettings.Builder().build();
            f.loadSeed();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadSeed() {
        String file = System.getProperty("talke.firestore.seed");
        if (file == null)
            return;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (Iterator<String> paths = json.keys(); paths.hasNext(); ) {
                String path = paths.next();
                documents.put(path.replaceAll("^/+|/+$", ""), (Map<String, Object>) Values.fromJson(json.getJSONObject(path)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the Firestore seed " + file, e);
        }
    }

    public static void setLoggingEnabled(boolean enabled) {
        logging = enabled;
    }

    /** As in Firestore, settings can no longer change once the instance has been used. */
    public synchronized void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (started && !settings.equals(this.settings))
            throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed.");
        this.settings = settings;
    }

    public synchronized CollectionReference collection(String path) {
        started = true;
        return new CollectionReference(this, path);
    }

    public synchronized WriteBatch batch() {
        started = true;
        return new WriteBatch(this);
    }

    public Task<Void> disableNetwork() {
        synchronized (this) {
            networkEnabled = false;
        }
        return done(null);
    }

    public Task<Void> enableNetwork() {
        synchronized (this) {
            networkEnabled = true;
            for (Runnable write : heldWrites)
                write.run();
            heldWrites.clear();
        }
        return done(null);
    }

    /** Fails while the instance is running, as Firestore's does. */
    public synchronized Task<Void> clearPersistence() {
        // Any use since the last reset counts as running, because this stub has no terminate();
        // the library allows clearing again once the instance has been terminated.
        return done(started ? new FirebaseFirestoreException("Persistence cannot be cleared while the firestore instance is running.") : null);
    }

    private static Task<Void> done(Exception failure) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (failure == null)
            source.setResult(null);
        else
            source.setException(failure);
        return source.getTask();
    }

    /** Whether a read can be answered: online, or offline from the persisted cache. */
    synchronized boolean readable() {
        return networkEnabled || settings.persistenceEnabled;
    }

    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        started = true;
        Map<String, Object> data = documents.get(path);
        return data == null ? null : (Map<String, Object>) Values.copy(data);
    }

    Task<Void> commit(List<WriteBatch.Write> writes) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Runnable write = () -> {
            try {
                apply(writes);
                source.setResult(null);
            } catch (FirebaseFirestoreException e) {
                source.setException(e);
            }
        };
        synchronized (this) {
            started = true;
            // An online write is applied, its Task completed and its listener deliveries posted
            // before commit returns; the library's Task completes only after the backend
            // acknowledges the write.
            if (networkEnabled)
                write.run();
            else
                heldWrites.add(write);
        }
        return source.getTask();
    }

    @SuppressWarnings("unchecked")
    private synchronized void apply(List<WriteBatch.Write> writes) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> changed = new LinkedHashMap<>();
        for (WriteBatch.Write w : writes) {
            Map<String, Object> current = changed.containsKey(w.path) ? changed.get(w.path) : documents.get(w.path);
            if (!w.update) {
                changed.put(w.path, w.data);
            } else if (current == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + w.path);
            } else {
                Map<String, Object> next = (Map<String, Object>) Values.copy(current);
                for (Map.Entry<String, Object> e : w.data.entrySet())
                    Values.set(next, e.getKey(), e.getValue());
                changed.put(w.path, next);
            }
        }
        documents.putAll(changed);
        if (logging)
            Log.d("Firestore", "committed " + changed.keySet());
        for (Registration<?> r : listeners)
            r.deliver();
    }

    synchronized <T> ListenerRegistration listen(Supplier<T> snapshot, EventListener<T> listener) {
        started = true;
        Registration<T> r = new Registration<>(snapshot, listener);
        listeners.add(r);
        r.deliver();
        return r;
    }

    private final class Registration<T> implements ListenerRegistration {
        final Supplier<T> snapshot;
        final EventListener<T> listener;
        T last;

        Registration(Supplier<T> snapshot, EventListener<T> listener) {
            this.snapshot = snapshot;
            this.listener = listener;
        }

        void deliver() {
            T now = snapshot.get();
            if (now.equals(last))
                return;
            last = now;
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean active;
                synchronized (FirebaseFirestore.this) {
                    active = listeners.contains(this);
                }
                if (active)
                    listener.onEvent(now, null);
            });
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                listeners.remove(this);
            }
        }
    }
}
