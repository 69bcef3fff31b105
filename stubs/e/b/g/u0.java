// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.g;

import e.b.b.a.a.u.j;

public final class u0 {
    /** The native ad shown last. */
    public static j a_4;
}
