// Stand-in for the Nakama client's Session: an authenticated user's session, valid for two hours.
package com.synozo.nakama;

public class Session {
    final String userId, username;
    private final long expiresAt;

    Session(String userId, String username, long expiresAt) {
        this.userId = userId;
        this.username = username;
        this.expiresAt = expiresAt;
    }

    public boolean IsExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
