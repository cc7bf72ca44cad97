// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException: the account is disabled or gone.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(message);
    }
}
