// Stand-in for the Firestore server, which can't be had here: a document store in memory. A test
// or the start gives it its documents with put, and a test can make it unreachable.
package e.b.d.l;

import e.b.b.a.j.e0;
import e.b.b.a.j.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private static final f_2 instance = new f_2();
    private final Map<String, List<p>> collections = new HashMap<>();
    /** While true, every get fails. */
    public boolean unreachable;

    public static f_2 b() {
        return instance;
    }

    public Collection a(String name) {
        return new Collection(name);
    }

    /** Adds a document with these fields to the named collection. */
    public void put(String collection, Map<String, Object> fields) {
        collections.computeIfAbsent(collection, name -> new ArrayList<>()).add(new p(new HashMap<>(fields)));
    }

    /** Empties the store and makes it reachable again. */
    public void clear() {
        collections.clear();
        unreachable = false;
    }

    public final class Collection {
        private final String name;

        Collection(String name) {
            this.name = name;
        }

        /** Gets the collection's documents, in the order they were added. */
        public i_2<q> a() {
            if (unreachable) {
                return new e0<>(null, new IOException("server unreachable"));
            }
            return new e0<>(new q(new ArrayList<>(collections.getOrDefault(name, new ArrayList<>()))), null);
        }
    }
}
