/*
 * Coroutine body that parses the body of an already fetched response with AppUtils.parseSeriesJson
 * and returns the parsed result. invoke builds a fresh instance through e and runs g at once.
 */
package app.assistant;

import kotlin.jvm.functions.Function2;
import b2.i_2;
import Z1.d_2;
import s2.A_2;
import H1.f_2;
import app.ui.AppUtils;
import V1.p_2;

/** Parses the body of a fetched response. */
public final class LoadStateAction extends i_2 implements Function2 {
    public final ApiResponse2 response;

    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // A new instance per run, sharing only the response reference.
        return new LoadStateAction(this.response, continuation);
    }

    public LoadStateAction(ApiResponse2 apiResponse2, d_2 continuation) {
        super(2, continuation);
        this.response = apiResponse2;
    }

    @Override
    public final Object g(Object obj) {
        f_2.p0(obj);
        return AppUtils.parseSeriesJson(this.response.body);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 coroutineScope = (A_2) obj;
        // The value of parseSeriesJson is passed straight back to the caller.
        return ((LoadStateAction) e((d_2) obj2, coroutineScope)).g(p_2.a);
    }
}
