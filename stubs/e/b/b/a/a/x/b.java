// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a.x;

/** The ads' initialization status. */
public final class b {
}
