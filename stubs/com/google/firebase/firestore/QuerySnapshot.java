// Stand-in for com.google.firebase.firestore.QuerySnapshot: a query's documents in order.
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    /**
     * Only the document lists are compared; the library's equals also compares the query and the
     * snapshot metadata.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySnapshot && documents.equals(((QuerySnapshot) o).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
