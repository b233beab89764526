// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name b2.i_2:
// subclasses define e (create, completion first) and g (invokeSuspend). Built on the real
// ContinuationImpl: the app's subclasses implement raw Function2, which would clash with the
// real SuspendLambda's Function<Object>.
package b2;

import Z1.d_2;
import coroutinehost.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements SuspendFunction, d_2 {
    public i_2(int arity, Continuation completion) {
        super(completion);
    }

    public abstract d_2 e(d_2 completion, Object value);

    public abstract Object g(Object result) throws Exception;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return e(Coroutines.continuation(completion), Coroutines.scope(value));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return g(result);
        } catch (Exception e) {
            throw Coroutines.rethrow(e);
        }
    }
}
