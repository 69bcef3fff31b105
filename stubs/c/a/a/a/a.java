// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package c.a.a.a;

import android.content.Context;

import e.b.b.a.a.x.b;
import e.b.b.a.a.x.c_2;

public final class a {
    /** Initializes the ads; the listener hears at once. */
    public static void Z(Context context, c_2 listener) {
        listener.a(new b());
    }
}
