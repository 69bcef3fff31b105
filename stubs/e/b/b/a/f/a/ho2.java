// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.f.a;

/** The media content of a native ad. */
public final class ho2 {
    public final Object media;

    public ho2(Object media) {
        this.media = media;
    }
}
