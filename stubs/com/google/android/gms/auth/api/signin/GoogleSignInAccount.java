// Stand-in for Play services' GoogleSignInAccount: the signed-in account; its ID token is an unsigned JWT whose claims
// (sub, email, name, picture) the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class GoogleSignInAccount {
    private final String id, idToken;

    GoogleSignInAccount(String id, String email, String name, String photo, boolean withIdToken, String audience) {
        this.id = id;
        String token = null;
        if (withIdToken) {
            try {
                JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                        .put("sub", id).put("email", email).put("name", name).put("picture", photo);
                token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        idToken = token;
    }

    private static String encode(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
