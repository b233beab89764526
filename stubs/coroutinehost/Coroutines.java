// launch under all its names, and the adapters the coroutine bases use at create().
package coroutinehost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    private Coroutines() {
    }

    /** BuildersKt.launch$default: mask bit 1 = default context, bit 2 = default start. */
    public static AppCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        AppCoroutine coroutine = new AppCoroutine(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /** Throws a checked exception from g unchanged, as the Kotlin body would. */
    public static RuntimeException rethrow(Exception e) {
        return Coroutines.<RuntimeException>sneaky(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public static Z1.d_2 continuation(Continuation completion) {
        return completion instanceof Z1.d_2 ? (Z1.d_2) completion : new ContinuationRef(completion);
    }

    /** A receiver scope from real kotlinx code, seen under every scope name. */
    public static Object scope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof AnyScope)) {
            return new AppScope(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }
}
