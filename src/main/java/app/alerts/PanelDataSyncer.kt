/*
 * Exposes AlertScreens.loadAlerts as a suspend function, passing the handler and both states as
 * given.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.common.AlertHandler

suspend fun panelDataSyncer(alertHandler: AlertHandler, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    AlertScreens.loadAlerts(alertHandler, loadingState, resultState)
}
