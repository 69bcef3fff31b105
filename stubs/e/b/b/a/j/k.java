// Stand-in for an outside tasks library: its executors.
package e.b.b.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    /** Runs each command on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
