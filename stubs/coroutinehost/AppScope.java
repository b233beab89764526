// A plain CoroutineScope over a context that is an instance of every scope name (scopeOf, and
// foreign scopes handed to app coroutine bodies).
package coroutinehost;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class AppScope implements AnyScope {
    private final CoroutineContext context;

    public AppScope(CoroutineContext context) {
        this.context = context;
    }

    /** Like kotlinx CoroutineScope(context): adds a Job when the context has none. */
    public static AppScope of(CoroutineContext context) {
        return new AppScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
