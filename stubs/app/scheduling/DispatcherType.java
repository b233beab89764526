// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name app.scheduling.DispatcherType:
// hands every task to a real dispatcher.
package app.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherType extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    public DispatcherType(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
