// Stand-in for the Nakama API's User message: a user's public profile (unset fields read "", as in the message).
package com.synozo.nakama.api;

public class User {
    private final String username, displayName, avatarUrl;

    public User(String username, String displayName, String avatarUrl) {
        this.username = username == null ? "" : username;
        this.displayName = displayName == null ? "" : displayName;
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
