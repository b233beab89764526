// The app's call watcher app.assistant.ListenResumeCoroutine (missing from the first commit): feeds the
// in-call state to InterruptCallAction, which stops a busy assistant when a call starts.
package app.assistant

import app.voice.CallGuard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/** The coroutine form NerkhApp builds with `new ListenResumeCoroutine(2, null)` and launches on VoiceAssistant.scope. */
class ListenResumeCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // CallGuard keeps the state in a Compose state object; it is read every half second and
        // only changes are passed on.
        flow {
            while (true) {
                emit(CallGuard.isInCall())
                delay(500)
            }
        }.distinctUntilChanged().collect(InterruptCallAction.instance)
    }
}
