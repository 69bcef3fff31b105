// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

/** Video options. */
public final class s {
    public s(Builder builder, Object unused) {
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
    }
}
