// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

import android.content.Context;

/** An interstitial ad: never loaded unless a test marks it so. */
public final class l {
    public boolean loaded;

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String adUnitId) {
    }

    /** Requests an ad, which has no fill. */
    public void b(e_2 request) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void e() {
        loaded = false;
    }
}
