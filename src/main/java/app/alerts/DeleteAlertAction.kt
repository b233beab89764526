/*
 * Deletes one alert rule by POST, shows the server's reply as a toast, then reloads the alert
 * list. DeleteAlertAction holds the same arguments so the delete can be launched as a coroutine
 * lambda.
 */
package app.alerts

import android.content.Context
import app.assistant.ApiClient
import app.common.AlertHandler
import androidx.compose.runtime.MutableState
import app.logic.RateHelpers
import org.json.JSONObject

private suspend fun deleteAlertAction(
    item: JSONObject,
    context: Context,
    repository: AlertHandler,
    loading: MutableState<Boolean>,
    error: MutableState<String?>
) {
    val ruleId = item.optLong("id")
    val response = ApiClient.instance.requestSuspend("POST", "panel/alerts/$ruleId/delete")
    RateHelpers.showToast(
        context,
        response.json.optString("message").ifBlank { response.error }
    )
    // The list is reloaded whether or not the delete succeeded.
    AlertScreens.loadAlerts(repository, loading, error)
}

/** The coroutine form Java builds with `new DeleteAlertAction(..., null)` and launches: runs [deleteAlertAction]. */
class DeleteAlertAction(private val item: JSONObject, private val context: Context, private val repository: AlertHandler, private val loading: MutableState<Boolean>, private val error: MutableState<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        deleteAlertAction(item, context, repository, loading, error)
    }
}
