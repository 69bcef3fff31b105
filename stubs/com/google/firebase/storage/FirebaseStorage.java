// Stand-in for the file storage server, which can't be had here: bytes kept by path in memory. A
// test or the start puts them there with put.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();
    final Map<String, byte[]> files = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public void put(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public void clear() {
        files.clear();
    }
}
