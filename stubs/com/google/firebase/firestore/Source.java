// Stand-in for com.google.firebase.firestore.Source (FirebaseUI's paging reads with Source.DEFAULT).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
