// Stand-in for the Firestore server, which can't be had here: a document store in memory. A test
// or the start gives it its documents with put, and a test can make it unreachable.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    private final Map<String, List<QueryDocumentSnapshot>> collections = new HashMap<>();
    /** While true, every get fails. */
    public boolean unreachable;

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(name);
    }

    /** Adds a document with these fields to the named collection. */
    public void put(String collection, Map<String, Object> fields) {
        collections.computeIfAbsent(collection, name -> new ArrayList<>())
                .add(new QueryDocumentSnapshot(new HashMap<>(fields)));
    }

    /** Empties the store and makes it reachable again. */
    public void clear() {
        collections.clear();
        unreachable = false;
    }

    public final class CollectionReference {
        private final String name;

        CollectionReference(String name) {
            this.name = name;
        }

        /** Gets the collection's documents, in the order they were added. */
        public Task<QuerySnapshot> get() {
            if (unreachable) {
                return Tasks.forException(new IOException("server unreachable"));
            }
            // Gives insertion order in a task that is already done, where Firestore orders by
            // document ID and completes the task later.
            return Tasks.forResult(new QuerySnapshot(new ArrayList<>(collections.getOrDefault(name, new ArrayList<>()))));
        }
    }
}
