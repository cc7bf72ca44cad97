// Stand-in for com.google.firebase.database.ValueEventListener: receives a location's value (on the main looper).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
