// Stand-in for the Nakama API's Account message: the signed-in user's account.
package com.synozo.nakama.api;

public class Account {
    private final User user;

    public Account(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
