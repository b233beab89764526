/*
 * Coroutine body that sends a GET request for /data/rates.json and returns the result. invoke
 * builds a fresh instance through e and runs g at once. A thrown error is caught and converted,
 * and a k_2 result is returned as null.
 */
package app.assistant;

import kotlin.jvm.functions.Function2;
import b2.i_2;
import Z1.d_2;
import s2.A_2;
import H1.f_2;
import V1.k_2;
import V1.p_2;

/** Fetches /data/rates.json; returns the request result, or null if it failed. */
public final class FetchRatesAction extends i_2 implements Function2 {
    public Object scope;

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // Each run gets a new instance holding its own scope, so concurrent runs share no state.
        FetchRatesAction fetchRatesAction = new FetchRatesAction(2, continuation);
        fetchRatesAction.scope = obj;
        return fetchRatesAction;
    }

    @Override
    public final Object g(Object obj) {
        Object result;
        f_2.p0(obj);
        A_2 coroutineScope = (A_2) this.scope;
        try {
            result = ApiClient.sendRequest$default("GET", "/data/rates.json", null, 30000, null, null, 228);
        } catch (Throwable th) {
            // Any Throwable from the request is caught here, so g does not throw from the call
            // itself.
            result = f_2.J(th);
        }
        // The caller sees either the request result or null, never a k_2 value.
        return result instanceof k_2 ? null : result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 coroutineScope = (A_2) obj;
        return ((FetchRatesAction) e((d_2) obj2, coroutineScope)).g(p_2.a);
    }

    public FetchRatesAction(int arity, d_2 continuation) {
        super(arity, continuation);
    }
}
