// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException: the account exists under another provider
// (never raised here: Google is the only provider).
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(message);
    }
}
