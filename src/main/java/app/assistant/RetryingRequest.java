/*
 * Wraps a request function with session handling. Non-GET calls first get a session token if none
 * is held, and a 419 reply triggers one refresh and one retry. The raw ApiResponse2 is turned into
 * an ApiResponse carrying an ok flag, the parsed JSON, a message for the user and the status. e
 * binds a copy to a scope, and invoke runs g on that copy.
 */
package app.assistant;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class RetryingRequest extends b2.i_2 implements Function2 {
    public Object scope;
    public final String method;
    public final Function0 request;

    public RetryingRequest(Z1.d_2 continuation, String str, Function0 function0) {
        super(2, continuation);
        this.method = str;
        this.request = function0;
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        RetryingRequest retryingRequest = new RetryingRequest(continuation, this.method, this.request);
        retryingRequest.scope = obj;
        return retryingRequest;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        s2.A_2 coroutineScope = (s2.A_2) obj;
        return ((RetryingRequest) e((Z1.d_2) continuation, coroutineScope)).g(V1.p_2.a);
    }

    @Override
    public final Object g(Object obj) {
        Function0 request = this.request;
        CommonUtils.throwIfFailure(obj);
        s2.A_2 coroutineScope = (s2.A_2) this.scope;
        try {
            // Non-GET requests need a session token; fetch one first if missing
            if (!this.method.equals("GET")) {
                // The refresh is a GET to /api/me. Its result and any failure are ignored, so the
                // request goes ahead even if no token was obtained.
                if (ApiClient.getCsrfToken() == null) {
                    try {
                        ApiClient.sendRequest("GET", "/api/me", null, 0, null, null, 252);
                    } catch (Throwable th) {
                        CommonUtils.failureOf(th);
                    }
                }
            }
            // request is called again after a 419, so it must build its request anew on each call.
            ApiResponse2 response = (ApiResponse2) request.invoke();
            // 419: token expired, refresh the session and retry once
            if (response.status == 419) {
                try {
                    ApiClient.sendRequest("GET", "/api/me", null, 0, null, null, 252);
                } catch (Throwable th) {
                    CommonUtils.failureOf(th);
                }
                // A second 419 is not retried; it falls through to the handling below with status
                // 419.
                response = (ApiResponse2) request.invoke();
            }
            JSONObject json = response.parseJson();
            // A body that is not a JSON object is treated as an empty object, so the error lookup
            // and the ok flag fall back to their defaults.
            if (json == null) {
                json = new JSONObject();
            }
            String error = json.optString("error");
            j2.j_2.b(error);
            // When r2.k_2.s0 accepts the error string, error is cleared, so the status-based
            // message is used instead.
            if (r2.k_2.s0(error)) {
                error = null;
            }
            int status = response.status;
            String message = null;
            // A server error text takes priority over any status message. Without one, a message
            // is set only for non-2xx replies: distinct texts for 401 and 429, and otherwise a
            // generic text with the status inside, so 500 ends in "(500).".
            if (error == null) {
                if (!response.isSuccess()) {
                    message = status == 401
                            ? "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f."
                            : status == 429
                            ? "\u062a\u0639\u062f\u0627\u062f \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0632\u06cc\u0627\u062f \u0627\u0633\u062a. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."
                            : "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 ("
                            + status + ").";
                }
            } else {
                message = error;
            }
            // ok needs both a 2xx status and the body's ok flag, which defaults to true when
            // absent. A 200 reply with ok:false still gives false.
            boolean ok = response.isSuccess() && json.optBoolean("ok", true);
            return new ApiResponse(ok, json, message, status);
        } catch (Exception e) {
            return new ApiResponse(false, new JSONObject(),
                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f.",
                    0);
        }
    }
}
