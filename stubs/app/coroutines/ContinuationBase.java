// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.ContinuationBase.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends b2.ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
