// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import android.os.RemoteException;

/** Builds a native ad loader from its listeners and options. */
public final class yl2 {
    public g5 loaded;
    public l2 options;
    public jk2 failure;

    public void B1(g5 loaded) {
        this.loaded = loaded;
    }

    public void Z2(l2 options) {
        this.options = options;
    }

    public void g2(jk2 failure) {
        this.failure = failure;
    }

    /** Only a test's own call sets it: building the loader then fails, as when the service is down. */
    public static boolean unreachable;

    public yl2 M3() throws RemoteException {
        if (unreachable) {
            throw new RemoteException();
        }
        return this;
    }
}
