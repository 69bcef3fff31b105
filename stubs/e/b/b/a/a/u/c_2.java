// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a.u;

import e.b.b.a.a.s;

/** Native ad options. */
public final class c_2 {
    public final s video;

    c_2(s video) {
        this.video = video;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public s e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
