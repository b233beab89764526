/*
 * Exposes ColorUtils.refresh as a suspend function that passes the handler and both states
 * straight through.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.common.AlertHandler
import app.ui.ColorUtils

suspend fun panelDataRefresher(alertHandler: AlertHandler, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    ColorUtils.refresh(alertHandler, loadingState, resultState)
}
