// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

/** Builds a native ad loader from its listeners and options. */
public final class yl2 {
    public g5 loaded;
    public l2 options;
    public jk2 failure;

    public void B1(g5 loaded) {
        this.loaded = loaded;
    }

    public void Z2(l2 options) {
        this.options = options;
    }

    public void g2(jk2 failure) {
        this.failure = failure;
    }

    public yl2 M3() {
        return this;
    }
}
