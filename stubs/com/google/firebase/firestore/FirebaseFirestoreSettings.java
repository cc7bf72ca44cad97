// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings: whether snapshots give Timestamps (else Dates)
// and whether reads are answered from the local cache while the network is disabled.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    final boolean timestampsInSnapshotsEnabled, persistenceEnabled;

    private FirebaseFirestoreSettings(Builder b) {
        timestampsInSnapshotsEnabled = b.timestamps;
        persistenceEnabled = b.persistence;
    }

    /**
     * Only the two flags this stub keeps are compared; the library's settings also carry host, SSL
     * and cache size, and its equals includes them.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FirebaseFirestoreSettings && ((FirebaseFirestoreSettings) o).timestampsInSnapshotsEnabled == timestampsInSnapshotsEnabled
                && ((FirebaseFirestoreSettings) o).persistenceEnabled == persistenceEnabled;
    }

    @Override
    public int hashCode() {
        return (timestampsInSnapshotsEnabled ? 2 : 0) + (persistenceEnabled ? 1 : 0);
    }

    public static final class Builder {
        private boolean timestamps = true, persistence = true;

        public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
            timestamps = enabled;
            return this;
        }

        public Builder setPersistenceEnabled(boolean enabled) {
            persistence = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
