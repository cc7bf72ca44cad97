// Stand-in for com.google.firebase.database.OnDisconnect: a write the "server" makes when this client goes offline.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class OnDisconnect {
    private final FirebaseDatabase db;
    private final String[] path;

    OnDisconnect(FirebaseDatabase db, String[] path) {
        this.db = db;
        this.path = path;
    }

    public Task<Void> removeValue() {
        db.addOnDisconnect(path, null);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
