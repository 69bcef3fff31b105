// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.a;

/** The video of a native ad; b stays null for an ad without video. */
public final class VideoController {
    public final Object a = new Object();
    public Object b;
    public Callbacks callbacks;

    public void a(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class Callbacks {
    }
}
