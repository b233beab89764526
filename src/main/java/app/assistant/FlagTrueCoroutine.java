/*
 * Two-argument function object whose body sets UpdateManager.flagState to true and returns
 * kotlin.Unit. LiveRatesStoreCoroutine clears the same state to false.
 */
package app.assistant;

import H1.f_2;
import V1.p_2;
import Z1.d_2;
import b2.i_2;
import kotlin.jvm.functions.Function2;
import s2.A_2;

public final class FlagTrueCoroutine extends i_2 implements Function2 {
    public FlagTrueCoroutine(int arity, d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final d_2 e(d_2 completion, Object obj) {
        // Each call builds a new instance of arity 2 bound to completion; obj is not used.
        return new FlagTrueCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        A_2 coroutineScope = (A_2) obj;
        // g never runs on this object: invoke makes a fresh copy through e and runs that copy with
        // kotlin.Unit as input.
        return ((FlagTrueCoroutine) e((d_2) continuation, coroutineScope)).g(p_2.a);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.Unit unit = p_2.a;
        f_2.p0($result);
        UpdateManager updateManager = UpdateManager.instance;
        UpdateManager.flagState.setValue(Boolean.TRUE);
        return unit;
    }
}
