/*
 * Passes a refresh on to ColorUtils.refresh. The class keeps the handler and both states and calls
 * the top-level function when it is invoked as a coroutine body.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.common.AlertHandler
import app.ui.ColorUtils

/**
 * The handler and states reach ColorUtils.refresh unchanged, so every state update happens there.
 */
suspend fun panelStatsRefresher(alertHandler: AlertHandler, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    ColorUtils.refresh(alertHandler, loadingState, resultState)
}

/** The coroutine form Java builds with `new PanelStatsRefresher(..., null)` and launches: runs [panelStatsRefresher]. */
class PanelStatsRefresher(private val alertHandler: AlertHandler, private val loadingState: MutableState<Boolean>, private val resultState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        panelStatsRefresher(alertHandler, loadingState, resultState)
    }
}
