// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.c.q;

import android.util.Log;

/** The ads' log. */
public final class c_2 {
    public static void a4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void U3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
