/*
 * Posts a ticket reply as a multipart form with the body text and an optional attachment. On
 * success it clears the draft and reloads the ticket detail. On failure it keeps the draft and
 * sets replyError.
 */
package app.alerts

import android.content.Context
import app.assistant.ApiClient
import app.assistant.MultipartPart
import androidx.compose.runtime.MutableState
import app.logic.RateHelpers
import app.ui.ColorUtils

internal suspend fun sendTicketReplyAction(
    id: Long,
    context: Context,
    replySending: MutableState<Boolean>,
    replyError: MutableState<String?>,
    replyBody: MutableState<String>,
    replyAttachment: MutableState<app.assistant.MultipartPart?>,
    detailState: MutableState<*>
) {
    replySending.value = true
    replyError.value = null
    val response = ApiClient.instance.postForm(
        path = "panel/tickets/$id/reply",
        fields = mapOf("body" to replyBody.value),
        file = replyAttachment.value,
        timeoutMs = 60000
    )
    replySending.value = false
    if (response.success) {
        replyBody.value = ""
        replyAttachment.value = null
        RateHelpers.showToast(context, response.json.optString("message"))
        // The reload gets the same replyError holder used for the reply itself.
        ColorUtils.loadTicketDetail(id, detailState, replyError)
    } else {
        replyError.value = response.error
    }
}
