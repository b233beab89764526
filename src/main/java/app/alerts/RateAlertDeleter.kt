package app.alerts

import android.content.Context
import androidx.compose.runtime.MutableState
import app.assistant.ApiClient
import app.common.AlertHandler
import app.logic.RateHelpers
import org.json.JSONObject

suspend fun rateAlertDeleter(alert: JSONObject, context: Context, alertHandler: AlertHandler, loadingState: MutableState<Boolean>, resultState: MutableState<Any?>) {
    // optLong turns a missing id into 0, so the path then targets id 0.
    val apiResponse = ApiClient.requestSuspend("POST", "panel/rate-alerts/" + alert.optLong("id") + "/delete")
    val message = apiResponse.body.optString("message")
    // Fall back to the error text when the server sent no message
    RateHelpers.showToast(context, if (message.isBlank()) apiResponse.error else message)
    // Reloads whether or not the delete succeeded.
    AlertScreens.loadAlerts(alertHandler, loadingState, resultState)
}

/** The coroutine form Java builds with `new RateAlertDeleter(..., null)` and launches: runs [rateAlertDeleter]. */
class RateAlertDeleter(private val alert: JSONObject, private val context: Context, private val alertHandler: AlertHandler, private val loadingState: MutableState<Boolean>, private val resultState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        rateAlertDeleter(alert, context, alertHandler, loadingState, resultState)
    }
}
