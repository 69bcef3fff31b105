// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import e.b.b.a.a.c_2;

/** Holds the listener for failed ad requests. */
public final class jk2 {
    public final c_2 listener;

    public jk2(c_2 listener) {
        this.listener = listener;
    }
}
