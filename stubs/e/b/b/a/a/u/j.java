// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a.u;

import e.b.b.a.a.VideoController;

/** A native ad: each asset is null when the ad has none. */
public abstract class j {
    /** Hears that a native ad was loaded. */
    public interface a {
        void a(j ad);
    }

    public abstract String a(); // advertiser

    public abstract String b(); // body

    public abstract String c(); // call to action

    public abstract String d(); // price

    public abstract Double e(); // star rating

    public abstract String f(); // store

    public abstract VideoController g();
}
