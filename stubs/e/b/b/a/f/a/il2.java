// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

import android.content.Context;

/** Starts a native ad loader for an ad unit. */
public final class il2 {
    public il2(Object broker, Context context, String adUnitId, fb adapterCreator) {
    }

    public yl2 b(Context context, boolean unused) {
        return new yl2();
    }
}
