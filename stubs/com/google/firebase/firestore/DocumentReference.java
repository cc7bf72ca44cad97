// Stand-in for com.google.firebase.firestore.DocumentReference: set/update a document, listen to it, reach its subcollections.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the given map or object. */
    public Task<Void> set(Object data) {
        return firestore.batch().set(this, data).commit();
    }

    /** Updates fields (keys are dotted field paths); fails if the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        return firestore.batch().update(this, data).commit();
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.batch().update(this, field, value, moreFieldsAndValues).commit();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(() -> new DocumentSnapshot(firestore, path, firestore.read(path)), listener);
    }
}
