/*
 * Runs one GET request for a fixed path through ApiClient.sendRequest. It returns the response, or
 * null when the call throws. e makes a fresh copy bound to a scope object, and invoke builds that
 * copy and runs g on it at once.
 */
package app.assistant;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class GetRequest extends b2.i_2 implements Function2 {
    public Object scope;
    public final String path;

    public GetRequest(String str, Z1.d_2 continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        GetRequest getRequest = new GetRequest(this.path, continuation);
        getRequest.scope = obj;
        return getRequest;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        s2.A_2 coroutineScope = (s2.A_2) obj;
        return ((GetRequest) e((Z1.d_2) continuation, coroutineScope)).g(V1.p_2.a);
    }

    @Override
    public final Object g(Object obj) {
        CommonUtils.throwIfFailure(obj);
        s2.A_2 coroutineScope = (s2.A_2) this.scope;
        String str = this.path;
        Object objCreateFailure;
        try {
            objCreateFailure = ApiClient.sendRequest("GET", str, null, 0, null, null, 240);
        } catch (Throwable th) {
            objCreateFailure = CommonUtils.failureOf(th);
        }
        // Every throwable from sendRequest ends up as a null return, so callers only see null and
        // cannot tell what kind of failure happened.
        if (objCreateFailure instanceof V1.k_2) {
            return null;
        }
        return objCreateFailure;
    }
}
