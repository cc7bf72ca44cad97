// Stand-in for com.google.firebase.database.DatabaseError: why a listener was cancelled (the stand-in has no access
// rules, so none is ever cancelled).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
