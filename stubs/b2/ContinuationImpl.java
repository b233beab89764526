// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name b2.ContinuationImpl:
// subclasses define invokeSuspend or g.
package b2;

import Z1.d_2;
import coroutinehost.Coroutines;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements d_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return g(result);
        } catch (Exception e) {
            throw Coroutines.rethrow(e);
        }
    }

    /**
     * Real invokeSuspend is abstract; here a missing g throws when resumed.
     */
    public Object g(Object result) throws Exception {
        throw new UnsupportedOperationException("invokeSuspend not overridden");
    }
}
