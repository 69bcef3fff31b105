// Stand-in for the Firestore client: one document.
package com.google.firebase.firestore;

import java.util.Map;

public final class QueryDocumentSnapshot {
    private final Map<String, Object> fields;

    QueryDocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The document's fields by name. */
    public Map<String, Object> getData() {
        return fields;
    }
}
