// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name b2.SuspendLambda:
// subclasses define create/e (completion first) and invokeSuspend or g. Built on the real
// ContinuationImpl: the app's subclasses implement raw Function2, which would clash with the
// real SuspendLambda's Function<Object>.
package b2;

import Z1.d_2;
import coroutinehost.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements SuspendFunction, d_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return e(completion, value);
    }

    public Continuation e(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create not overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(Coroutines.continuation(completion), Coroutines.scope(value));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return g(result);
        } catch (Exception e) {
            throw Coroutines.rethrow(e);
        }
    }

    public Object g(Object result) throws Exception {
        throw new UnsupportedOperationException("invokeSuspend not overridden");
    }
}
