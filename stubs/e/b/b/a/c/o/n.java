// Stand-in for the ad service, which is not rebuilt here: it has no fill.
package e.b.b.a.c.o;

public final class n {
    /** Answers reference, or throws a NullPointerException with message when it is null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
