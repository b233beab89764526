package app.alerts

import android.content.Context
import app.assistant.ApiClient
import app.logic.RateHelpers

suspend fun ticketCloser(ticketId: Long, context: Context, onClosed: () -> Unit) {
    val apiResponse = ApiClient.requestSuspend("POST", "panel/tickets/" + ticketId + "/close")
    val message = apiResponse.body.optString("message")
    // Fall back to the error text when the server sent no message
    RateHelpers.showToast(context, if (message.isBlank()) apiResponse.error else message)
    // The toast shows either way; onClosed runs only when the server reports success.
    if (apiResponse.success) {
        onClosed.invoke()
    }
}

/** The coroutine form Java builds with `new TicketCloser(..., null)` and launches: runs [ticketCloser]. */
class TicketCloser(private val ticketId: Long, private val context: Context, private val onClosed: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        ticketCloser(ticketId, context, onClosed)
    }
}
