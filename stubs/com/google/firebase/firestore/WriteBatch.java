// Stand-in for com.google.firebase.firestore.WriteBatch: writes committed together, all or none.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    static final class Write {
        final String path;
        final Map<String, Object> data;
        final boolean update;

        Write(String path, Map<String, Object> data, boolean update) {
            this.path = path;
            this.data = data;
            this.update = update;
        }
    }

    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @SuppressWarnings("unchecked")
    WriteBatch set(DocumentReference ref, Object data) {
        writes.add(new Write(ref.path, (Map<String, Object>) Values.encode(data), false));
        return this;
    }

    WriteBatch update(DocumentReference ref, Map<String, Object> fields) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet())
            data.put(e.getKey(), Values.encode(e.getValue()));
        writes.add(new Write(ref.path, data, true));
        return this;
    }

    public WriteBatch update(DocumentReference ref, String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // An unpaired last argument is dropped here, where Firestore throws
        // IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2)
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(ref, fields);
    }

    /**
     * Unlike Firestore, a committed batch can still be written to and committed again.
     */
    public Task<Void> commit() {
        return firestore.commit(new ArrayList<>(writes));
    }
}
