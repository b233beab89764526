/*
 * Wraps an HTTP status code and raw body text. It offers a 2xx success test and parsing of the
 * body as a JSON object that returns null instead of throwing. getCode, getOk and json only
 * delegate to status, isSuccess and parseJson.
 */
package app.assistant;

import app.common.CommonUtils;

import org.json.JSONObject;

public final class ApiResponse2 {
    public final int status;
    public final String body;

    public ApiResponse2(int status, String str) {
        this.status = status;
        this.body = str;
    }

    public final boolean isSuccess() {
        int i = this.status;
        // Half-open range: 200 through 299 succeed, so 300 does not.
        return 200 <= i && i < 300;
    }

    /**
     * Builds a new JSONObject on every call. Text that is not a JSON object returns null rather
     * than throwing.
     */
    public final JSONObject parseJson() {
        Object objCreateFailure;
        try {
            objCreateFailure = new JSONObject(this.body);
        } catch (Throwable th) {
            objCreateFailure = CommonUtils.failureOf(th);
        }
        if (objCreateFailure instanceof V1.k_2) {
            return null;
        }
        return (JSONObject) objCreateFailure;
    }

    // Names Kotlin callers use: code = status, ok = isSuccess, json = parseJson.
    public final int getCode() {
        return this.status;
    }

    public final boolean getOk() {
        return isSuccess();
    }

    public final JSONObject json() {
        return parseJson();
    }
}
