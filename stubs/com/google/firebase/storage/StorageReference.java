// Stand-in for the file storage client: a reference to one path.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference to a path below this one. */
    public StorageReference child(String child) {
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Gets the bytes at this path; fails when there are none or more than max. */
    public Task<byte[]> getBytes(long max) {
        byte[] bytes = storage.files.get(path);
        if (bytes == null) {
            // A missing object fails with an IOException here, where the Firebase client fails
            // with a StorageException.
            return Tasks.forException(new IOException("no object at " + path));
        }
        if (bytes.length > max) {
            return Tasks.forException(new IOException(path + " is larger than " + max + " bytes"));
        }
        return Tasks.forResult(bytes);
    }
}
