// Stand-in for com.google.firebase.database.Transaction: a transaction's handler and its outcome (commit or abort).
package com.google.firebase.database;

public class Transaction {
    public static final class Result {
        final boolean success;

        private Result(boolean success) {
            this.success = success;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /**
     * The argument is ignored and only a commit flag is kept; the library's Result carries the
     * given data as the new value.
     */
    public static Result success(MutableData data) {
        return new Result(true);
    }

    public static Result abort() {
        return new Result(false);
    }
}
