// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a.x;

/** Hears that the ads are initialized. */
public interface c_2 {
    void a(b status);
}
