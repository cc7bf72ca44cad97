// Stand-in for com.google.firebase.database.DatabaseReference: a location in the tree: child, removeValue, transactions,
// onDisconnect.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, String[] path) {
        super(db, path);
    }

    /**
     * No check for forbidden characters here; the real child() throws DatabaseException on '.',
     * '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        String[] rest = Node.split(pathString), full = java.util.Arrays.copyOf(path, path.length + rest.length);
        System.arraycopy(rest, 0, full, path.length, rest.length);
        return new DatabaseReference(db, full);
    }

    public Task<Void> removeValue() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        db.write(() -> {
            db.set(path, null);
            source.setResult(null);
        });
        return source.getTask();
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(db, path);
    }

    /** Runs the handler once over the current data, atomically; onComplete follows on the main looper. */
    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        db.write(() -> {
            MutableData data = new MutableData(db.read(path));
            boolean committed = handler.doTransaction(data).success;
            if (committed)
                db.set(path, Node.encode(data.getValue()));
            DataSnapshot snapshot = new DataSnapshot(key(), db.read(path));
            new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(null, committed, snapshot));
        });
    }
}
