// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

/** Hears what became of an ad request. */
public abstract class c_2 {
    /** The request failed with this error code. */
    public void c(int errorCode) {
    }
}
