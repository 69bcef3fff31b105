// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

import android.content.Context;

import e.b.b.a.a.u.j;
import e.b.b.a.f.a.yl2;

/** The native ad loader. */
public final class d_2 {
    /** The ad that the next load delivers; only a test sets it. Without it a load has no fill. */
    public static j nextAd;
    public static final int ERROR_CODE_NO_FILL = 3;
    private final yl2 loader;

    public d_2(Context context, yl2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        j ad = nextAd;
        nextAd = null;
        if (ad != null) {
            loader.loaded.listener.a(ad);
        } else {
            loader.failure.listener.c(ERROR_CODE_NO_FILL);
        }
    }
}
