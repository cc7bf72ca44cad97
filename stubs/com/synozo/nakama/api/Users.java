// Stand-in for the Nakama API's Users message: users found by id or username.
package com.synozo.nakama.api;

import java.util.List;

public class Users {
    private final List<User> users;

    public Users(List<User> users) {
        this.users = users;
    }

    public List<User> getUsersList() {
        return users;
    }
}
