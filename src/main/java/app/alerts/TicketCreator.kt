/*
 * Submits a new ticket as a form post with an optional attachment, inside a coroutine.
 * TicketCreator captures the context, callback and holders and forwards them on invoke. The
 * private function sets the loading flag and clears the error before the request and drops the
 * loading flag once the response arrives. It then either shows the server message as a toast and
 * reports the id, or stores the error text.
 */
package app.alerts

import J.g0_2
import android.content.Context
import app.assistant.ApiClient
import app.assistant.MultipartPart
import app.logic.RateHelpers

private suspend fun ticketCreator(
    context: Context,
    onDone: (Long?) -> Unit,
    loadingState: g0_2<Boolean>,
    errorState: g0_2<String?>,
    subjectState: g0_2<String>,
    categoryState: g0_2<String>,
    bodyState: g0_2<String>,
    urgentState: g0_2<Boolean>,
    ticketState: g0_2<MultipartPart?>
) {
    loadingState.value = true
    errorState.value = null
    // The urgent flag goes as the string "1" or "0" so that every field in the map is a string.
    val fields = mapOf(
        Pair("subject", subjectState.value),
        Pair("category", categoryState.value),
        Pair("body", bodyState.value),
        Pair("urgent", if (urgentState.value) "1" else "0")
    )
    // The attachment holder may hold null, and that value is passed to postForm as it is.
    val image = ticketState.value
    val response = ApiClient.postForm("panel/tickets", fields, image, 60000)
    loadingState.value = false
    if (response.success) {
        val json = response.body
        val message = json.optString("message")
        RateHelpers.showToast(context, message)
        val id = json.optLong("id")
        // An id of 0 or below, including the 0 that optLong returns when "id" is absent, is
        // reported as null, so onDone receives either a positive id or null.
        onDone(if (id > 0L) id else null)
    } else {
        errorState.value = response.error
    }
}

/** The coroutine form Java builds with `new TicketCreator(..., null)` and launches: runs [ticketCreator]. */
class TicketCreator(private val context: Context, private val onDone: (Long?) -> Unit, private val loadingState: g0_2<Boolean>, private val errorState: g0_2<String?>, private val subjectState: g0_2<String>, private val categoryState: g0_2<String>, private val bodyState: g0_2<String>, private val urgentState: g0_2<Boolean>, private val ticketState: g0_2<MultipartPart?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        ticketCreator(context, onDone, loadingState, errorState, subjectState, categoryState, bodyState, urgentState, ticketState)
    }
}
