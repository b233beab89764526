/*
 * Two-argument function object capturing one Live. Invoking it runs a fresh copy whose body
 * publishes that Live into UpdateManager and returns kotlin.Unit.
 */
package app.assistant;

import H1.f_2;
import V1.p_2;
import Z1.d_2;
import b2.i_2;
import kotlin.jvm.functions.Function2;
import s2.A_2;

public final class LiveRatesStoreCoroutine extends i_2 implements Function2 {
    public final Live $info;

    public LiveRatesStoreCoroutine(Live live, d_2 continuation) {
        super(2, continuation);
        this.$info = live;
    }

    @Override
    public final d_2 e(d_2 completion, Object obj) {
        // The copy keeps the same $info, so each invocation stores the Live given at construction.
        return new LiveRatesStoreCoroutine(this.$info, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        A_2 coroutineScope = (A_2) obj;
        // g runs on the new instance from e, not on this one.
        return ((LiveRatesStoreCoroutine) e((d_2) continuation, coroutineScope)).g(p_2.a);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.Unit unit = p_2.a;
        f_2.p0($result);
        UpdateManager updateManager = UpdateManager.instance;
        // Order is new Live, then the current epoch milliseconds as a Long in counterState, then
        // flagState set to false. FlagTrueCoroutine is the code here that sets the flag back to
        // true.
        UpdateManager.infoState.setValue(this.$info);
        UpdateManager.counterState.setValue(Long.valueOf(System.currentTimeMillis()));
        UpdateManager.flagState.setValue(Boolean.FALSE);
        return unit;
    }
}
