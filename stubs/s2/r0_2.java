// Stand-in for kotlinx.coroutines.Job under its obfuscated name s2.r0_2 (a = cancel).
package s2;

import java.util.concurrent.CancellationException;

public interface r0_2 extends kotlinx.coroutines.Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
