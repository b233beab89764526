// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspend.SuspendBlock.
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends b2.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
