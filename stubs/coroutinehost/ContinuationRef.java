// A continuation from real kotlin/kotlinx code carried under the name Z1.d_2.
package coroutinehost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

final class ContinuationRef implements Z1.d_2 {
    private final Continuation<Object> target;

    ContinuationRef(Continuation<Object> target) {
        this.target = target;
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
