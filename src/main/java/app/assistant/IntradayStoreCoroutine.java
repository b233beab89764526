/*
 * Two-argument function object capturing one Intraday. Invoking it runs a fresh copy whose body
 * stores that Intraday into UpdateManager.sessionState and returns kotlin.Unit.
 */
package app.assistant;

import H1.f_2;
import V1.p_2;
import Z1.d_2;
import b2.i_2;
import kotlin.jvm.functions.Function2;
import s2.A_2;

public final class IntradayStoreCoroutine extends i_2 implements Function2 {
    public final Intraday $info;

    public IntradayStoreCoroutine(Intraday intraday, d_2 continuation) {
        super(2, continuation);
        this.$info = intraday;
    }

    @Override
    public final d_2 e(d_2 completion, Object obj) {
        // The copy carries the same $info, so every invocation publishes the Intraday given at
        // construction.
        return new IntradayStoreCoroutine(this.$info, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        A_2 coroutineScope = (A_2) obj;
        // invoke does not run g on this object; it runs a new instance made by e, with kotlin.Unit
        // as input.
        return ((IntradayStoreCoroutine) e((d_2) continuation, coroutineScope)).g(p_2.a);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.Unit unit = p_2.a;
        f_2.p0($result);
        UpdateManager updateManager = UpdateManager.instance;
        // The value is replaced wholesale; no merging with the previous session value happens
        // here.
        UpdateManager.sessionState.setValue(this.$info);
        return unit;
    }
}
