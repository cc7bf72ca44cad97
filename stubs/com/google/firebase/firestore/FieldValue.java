// Stand-in for com.google.firebase.firestore.FieldValue: the sentinel that deletes a field in an update.
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
