// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

/** The ad client broker. */
public final class nl2 {
    public static final nl2 j = new nl2();
    public final Object b = new Object();
}
