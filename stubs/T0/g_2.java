// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter under its obfuscated name
// T0.g_2: one waiting thread of the list.
package T0;

public final class g_2 {
    public Thread thread;
    public g_2 next;
}
