/*
 * Passes a ticket id and two states to ColorUtils.pollTicket. The class stores these values and
 * calls the top-level function with them when launched as a coroutine body.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.ui.ColorUtils

/**
 * The id and states are forwarded unchanged, so any loading or result updates come from
 * pollTicket.
 */
suspend fun ticketPoller(ticketId: Long, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    ColorUtils.pollTicket(ticketId, loadingState, resultState)
}

/** The coroutine form Java builds with `new TicketPoller(..., null)` and launches: runs [ticketPoller]. */
class TicketPoller(private val ticketId: Long, private val loadingState: MutableState<Boolean>, private val resultState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        ticketPoller(ticketId, loadingState, resultState)
    }
}
