// Stand-in for Play services' GoogleSignInClient: the sign-in intent (see GoogleSignIn for how it completes) and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleSignInClient {
    static final String ACTION = "talke.stub.GOOGLE_SIGN_IN", EXTRA_ID_TOKEN = "idToken", EXTRA_AUDIENCE = "audience", EXTRA_EMAIL = "email";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION).putExtra(EXTRA_ID_TOKEN, options.idToken)
                .putExtra(EXTRA_AUDIENCE, options.audience).putExtra(EXTRA_EMAIL, options.email);
    }

    /** The stand-in keeps no signed-in state, so signing out only completes. */
    public Task<Void> signOut() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
