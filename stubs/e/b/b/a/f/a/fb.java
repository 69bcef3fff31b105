// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

/** The mediation adapter creator. */
public final class fb {
}
