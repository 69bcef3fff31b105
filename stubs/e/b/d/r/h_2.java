// Stand-in for the file storage client: a reference to one path.
package e.b.d.r;

import e.b.b.a.j.e0;
import e.b.b.a.j.i_2;

import java.io.IOException;

public final class h_2 {
    private final c_2 storage;
    private final String path;

    h_2(c_2 storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference to a path below this one. */
    public h_2 f(String child) {
        return new h_2(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Gets the bytes at this path; fails when there are none or more than max. */
    public i_2<byte[]> i(long max) {
        byte[] bytes = storage.files.get(path);
        if (bytes == null) {
            return new e0<>(null, new IOException("no object at " + path));
        }
        if (bytes.length > max) {
            return new e0<>(null, new IOException(path + " is larger than " + max + " bytes"));
        }
        return new e0<>(bytes, null);
    }
}
