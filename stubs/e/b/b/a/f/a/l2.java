// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import e.b.b.a.a.u.c_2;

/** Holds the native ad options. */
public final class l2 {
    public final c_2 options;

    public l2(c_2 options) {
        this.options = options;
    }
}
