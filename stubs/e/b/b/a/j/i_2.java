// Stand-in for an outside tasks library: a task, complete by the time the caller gets it.
package e.b.b.a.j;

public abstract class i_2<TResult> {
    /** Calls the listener on the main thread. */
    public abstract i_2<TResult> c(e_2<TResult> listener);

    /** Whether the task succeeded. */
    public abstract boolean o();

    /** The result, null when the task failed. */
    public abstract TResult l();
}
