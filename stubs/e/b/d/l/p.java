// Stand-in for the Firestore client: one document.
package e.b.d.l;

import java.util.Map;

public final class p {
    private final Map<String, Object> fields;

    p(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The document's fields by name. */
    public Map<String, Object> b() {
        return fields;
    }
}
