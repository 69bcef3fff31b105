// Stand-in for an outside tasks library: the listener told when a task completes.
package e.b.b.a.j;

public interface e_2<TResult> {
    void a(i_2<TResult> task);
}
