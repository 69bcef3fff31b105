// Stand-in for the file storage server, which can't be had here: bytes kept by path in memory. A
// test or the start puts them there with put.
package e.b.d.r;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static final c_2 instance = new c_2();
    final Map<String, byte[]> files = new HashMap<>();

    public static c_2 a() {
        return instance;
    }

    /** The root reference. */
    public h_2 c() {
        return new h_2(this, "");
    }

    public void put(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public void clear() {
        files.clear();
    }
}
