package app.onboarding

import app.assistant.AssistantChat

// Resets the assistant session.
suspend fun resetSession() {
    // This only delegates. Nothing else is cleared here.
    AssistantChat.resetAssistant()
}

/** The coroutine form Java builds with `new ResetSession(..., null)` and launches: runs [resetSession]. */
class ResetSession(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        resetSession()
    }
}
