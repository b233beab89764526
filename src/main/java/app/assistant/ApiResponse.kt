// The app's missing app.assistant.ApiResponse: the reply envelope RetryingRequest builds from the raw
// ApiResponse2 (ok = 2xx and body "ok" not false; errorText = body "error" or a status text; status 0
// = the call threw). Callers read it under several names.
package app.assistant

import org.json.JSONObject

class ApiResponse(
    @JvmField val ok: Boolean,
    @JvmField val body: JSONObject,
    @JvmField val errorText: String?,
    @JvmField val status: Int,
) {
    val success: Boolean get() = ok
    fun isSuccess(): Boolean = ok
    val json: JSONObject get() = body
    fun json(): JSONObject = body
    val data: JSONObject get() = body
    val error: String? get() = errorText
    val message: String? get() = errorText
    val code: Int get() = status
    val statusCode: Int get() = status
}
