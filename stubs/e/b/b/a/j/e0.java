// Stand-in for an outside tasks library: a completed task with its result or its failure.
package e.b.b.a.j;

import java.util.concurrent.Executor;

public final class e0<TResult> extends i_2<TResult> {
    private final TResult result;
    private final Exception failure;

    public e0(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    @Override
    public i_2<TResult> c(e_2<TResult> listener) {
        return h(k.a, listener);
    }

    /** Calls the listener through the executor. */
    public i_2<TResult> h(Executor executor, e_2<TResult> listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }

    @Override
    public boolean o() {
        return failure == null;
    }

    @Override
    public TResult l() {
        return result;
    }
}
