/*
 * Wraps AlertScreens.loadAlerts as a suspend function. The class keeps the handler and states and
 * calls that function when launched as a coroutine.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.common.AlertHandler

/**
 * No work is done here beyond the call, so the loading and result states change only inside
 * loadAlerts.
 */
suspend fun chatLoader(alertHandler: AlertHandler, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    AlertScreens.loadAlerts(alertHandler, loadingState, resultState)
}

/** The coroutine form Java builds with `new ChatLoader(..., null)` and launches: runs [chatLoader]. */
class ChatLoader(private val alertHandler: AlertHandler, private val loadingState: MutableState<Boolean>, private val resultState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        chatLoader(alertHandler, loadingState, resultState)
    }
}
