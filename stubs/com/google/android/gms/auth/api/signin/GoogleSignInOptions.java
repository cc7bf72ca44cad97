// Stand-in for Play services' GoogleSignInOptions: whether an ID token (for which server client id) and the email are asked for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, false);
    final boolean idToken, email;
    final String audience;

    private GoogleSignInOptions(boolean idToken, String audience, boolean email) {
        this.idToken = idToken;
        this.audience = audience;
        this.email = email;
    }

    /**
     * Offers only ID-token and email requests; the real Builder also requests profile, scopes and
     * server auth codes.
     */
    public static final class Builder {
        private boolean idToken, email;
        private String audience;

        public Builder(GoogleSignInOptions options) {
            idToken = options.idToken;
            audience = options.audience;
            email = options.email;
        }

        public Builder requestIdToken(String serverClientId) {
            idToken = true;
            audience = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idToken, audience, email);
        }
    }
}
