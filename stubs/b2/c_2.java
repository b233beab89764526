// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name b2.c_2
// (subclasses define g = invokeSuspend).
package b2;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
