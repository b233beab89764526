// The coroutine that launch under all its names starts: a real kotlinx coroutine (job, scope and
// completion of the block) that is also an instance of every scope, job and continuation name.
package coroutinehost;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class AppCoroutine extends AbstractCoroutine<Object> implements AnyScope, AnyJob, Z1.d_2 {
    public AppCoroutine(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
