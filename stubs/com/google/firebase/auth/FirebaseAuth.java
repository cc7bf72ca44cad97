// Stand-in for Firebase Auth: signs in the Google account whose ID token a credential carries (uid derived stably from
// the account id); accounts listed (by email) in the system property talke.auth.disabled are refused as disabled.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null)
            instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        try {
            FirebaseUser user = FirebaseUser.fromIdToken(credential.idToken);
            user.checkEnabled();
            synchronized (this) {
                currentUser = user;
            }
            source.setResult(() -> user);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
