// Stand-in for com.google.firebase.auth.AuthCredential: what a provider hands to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
