package app.onboarding

import android.webkit.CookieManager
import app.assistant.ApiClient
import app.assistant.AssistantChat
import app.assistant.UpdateManager

// Logs out on the server, then clears cookies and the local session state.
suspend fun logout() {
    // The server result is ignored, and local cleanup runs whatever it returns.
    ApiClient.requestSuspend("POST", "logout")
    ApiClient.getCookieManager()?.let { cm: CookieManager ->
        cm.removeAllCookies(null)
        cm.flush()
    }
    AssistantChat.setSession(null)
    AssistantChat.lastFailedQuestion.value = null
    // The user is refetched after cookies and session are cleared.
    UpdateManager.fetchUser()
}

/** The coroutine form Java builds with `new Logout(..., null)` and launches: runs [logout]. */
class Logout(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        logout()
    }
}
