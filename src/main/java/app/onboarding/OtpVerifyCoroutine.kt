/*
 * Posts the phone and the entered code to the otp/verify endpoint and reflects the request in
 * Compose state. loading is true while the request runs, and error is cleared first and set to the
 * server's message on failure. The class at the bottom lets Java launch the same work.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.ApiClient
import app.assistant.AppAnalytics
import app.assistant.AssistantChat
import app.assistant.UpdateManager
import org.json.JSONObject

internal suspend fun OtpVerifyCoroutine(loading: MutableState<Boolean>,
                                        error: MutableState<String?>,
                                        phone: MutableState<String>,
                                        code: MutableState<String>) {
    loading.value = true
    // Cleared up front, so an earlier failure's message does not stay visible during this attempt.
    error.value = null
    // Suspends for the reply; the phone and code are read once, when the body is built.
    val response = ApiClient.requestSuspend("POST", "otp/verify",
            JSONObject().put("phone", phone.value).put("code", code.value))
    if (response.ok) {
        AppAnalytics.recordUsage("login")
        // On success the chat (credit, quota) and then the user are refreshed; error stays null.
        AssistantChat.refreshSession()
        UpdateManager.fetchUser()
    } else {
        // A failed verification leaves the session and the user untouched and records no usage.
        error.value = response.message
    }
    // Reached after either branch only if the calls above return, since nothing wraps them in try
    // or finally.
    loading.value = false
}

/** The coroutine form Java builds with `new OtpVerifyCoroutine(..., null)` and launches: runs [OtpVerifyCoroutine]. */
internal class OtpVerifyCoroutine(private val loading: MutableState<Boolean>, private val error: MutableState<String?>, private val phone: MutableState<String>, private val code: MutableState<String>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        OtpVerifyCoroutine(loading, error, phone, code)
    }
}
