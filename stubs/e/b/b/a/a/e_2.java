// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

/** An ad request. */
public final class e_2 {
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public e_2 a() {
            return new e_2();
        }
    }
}
