// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under its obfuscated name T0.h_2: a
// future completed once, with a value or an error.
package T0;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * Lacks addListener, cancel and timed get, which AbstractResolvableFuture has; completion here
 * only releases threads blocked in get.
 */
public abstract class h_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable failure;

    public final synchronized boolean set(Object result) {
        if (done.getCount() == 0) {
            return false;
        }
        value = result;
        done.countDown();
        return true;
    }

    public final synchronized boolean error(Throwable throwable) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = throwable;
        done.countDown();
        return true;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        done.await();
        synchronized (this) {
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }
    }
}
