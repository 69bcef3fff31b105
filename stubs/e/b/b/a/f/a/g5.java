// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import e.b.b.a.a.u.j;

/** Holds the listener for loaded native ads. */
public final class g5 {
    public final j.a listener;

    public g5(j.a listener) {
        this.listener = listener;
    }
}
