// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener under its obfuscated name
// T0.d_2: one listener of the list.
package T0;

public final class d_2 {
    public final Runnable task;
    public d_2 next;

    public d_2(Runnable task) {
        this.task = task;
    }
}
