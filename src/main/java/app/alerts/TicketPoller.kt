package app.alerts

import androidx.compose.runtime.MutableState
import app.ui.ColorUtils

/**
 * Delegates to ColorUtils.pollTicket with the ticket id and both states unchanged.
 */
suspend fun ticketPoller(ticketId: Long, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    ColorUtils.pollTicket(ticketId, loadingState, resultState)
}
