// Stand-in for com.google.firebase.auth.FirebaseUser: the signed-in account, read from a Google ID token's claims.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

public class FirebaseUser {
    private final String uid, email, displayName, photoUrl;

    private FirebaseUser(String uid, String email, String displayName, String photoUrl) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** The token is "header.claims.signature" with base64url JSON claims sub, email, name, picture. */
    static FirebaseUser fromIdToken(String idToken) throws Exception {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2)
            throw new IllegalArgumentException("The supplied auth credential is malformed or has expired.");
        // Claims are read without the signature, audience or expiry checks that real Firebase Auth
        // makes.
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        // The uid comes from hashing the Google subject (21 bytes encode to 28 base64url
        // characters); real Firebase assigns it server-side.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(("google.com:" + claims.getString("sub")).getBytes(StandardCharsets.UTF_8));
        String uid = Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOf(hash, 21));
        return new FirebaseUser(uid, claims.optString("email", null), claims.optString("name", null), claims.optString("picture", null));
    }

    void checkEnabled() throws FirebaseAuthInvalidUserException {
        String disabled = System.getProperty("talke.auth.disabled", "");
        if (email != null && Arrays.asList(disabled.split("\\s*,\\s*")).contains(email))
            throw new FirebaseAuthInvalidUserException("ERROR_USER_DISABLED", "The user account has been disabled by an administrator.");
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    /** Fails once the account has been disabled. */
    public Task<Void> reload() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            checkEnabled();
            source.setResult(null);
        } catch (FirebaseAuthInvalidUserException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
