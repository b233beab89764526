/*
 * Coroutine body that writes the body of an already fetched rates response to the file rates.json
 * through UpdateManager.saveFileAtomically. invoke builds a fresh instance through e and runs g at
 * once.
 */
package app.assistant;

import kotlin.jvm.functions.Function2;
import b2.i_2;
import Z1.d_2;
import s2.A_2;
import H1.f_2;
import V1.p_2;

/** Saves the body of a fetched rates response as rates.json. */
public final class LoadRatesAction extends i_2 implements Function2 {
    public final ApiResponse2 response;

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // Each run gets a new instance that refers to the same response.
        return new LoadRatesAction(this.response, continuation);
    }

    public LoadRatesAction(ApiResponse2 apiResponse2, d_2 continuation) {
        super(2, continuation);
        this.response = apiResponse2;
    }

    @Override
    public final Object g(Object obj) {
        f_2.p0(obj);
        UpdateManager updateManager = UpdateManager.instance;
        // The response body must be present, since it is the whole file content written.
        UpdateManager.saveFileAtomically("rates.json", this.response.body);
        return p_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 coroutineScope = (A_2) obj;
        LoadRatesAction loadRatesAction = (LoadRatesAction) e((d_2) obj2, coroutineScope);
        kotlin.Unit unit = p_2.a;
        loadRatesAction.g(unit);
        // Returns Unit whatever g returned, so callers receive no value from the save.
        return unit;
    }
}
