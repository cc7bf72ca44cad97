// Stand-in for Play services' Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn). No Google service
// here: the account is the one named by the system properties talke.signin.id, talke.signin.email, talke.signin.name
// and talke.signin.photo (id or email must be set). How a sign-in completes: the app starts client.getSignInIntent()
// for a result; whoever stands for the user (e.g. a Robolectric test: shadowOf(activity).receiveResult(intent,
// RESULT_OK, intent)) hands that same intent back as the result data; getSignedInAccountFromIntent(data) then gives the
// account, with the ID token and email that the intent's options asked for. With no data or no account set it fails
// as a cancelled sign-in does (ApiException, status 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        String id = System.getProperty("talke.signin.id"), email = System.getProperty("talke.signin.email");
        if (data == null || (id == null && email == null)) {
            source.setException(new ApiException(12501));
        } else {
            source.setResult(new GoogleSignInAccount(id != null ? id : email,
                    data.getBooleanExtra(GoogleSignInClient.EXTRA_EMAIL, false) ? email : null,
                    System.getProperty("talke.signin.name"), System.getProperty("talke.signin.photo"),
                    data.getBooleanExtra(GoogleSignInClient.EXTRA_ID_TOKEN, false), data.getStringExtra(GoogleSignInClient.EXTRA_AUDIENCE)));
        }
        return source.getTask();
    }
}
