/*
 * Posts a new rate alert built from the current series, target and channel field values, then
 * reports the outcome through Compose states. The loading flag is set around the request; success
 * shows the server message and runs the callback, while failure stores the error text.
 */
package app.alerts

import android.content.Context
import androidx.compose.runtime.MutableState
import app.assistant.ApiClient
import app.logic.RateHelpers
import org.json.JSONObject

suspend fun rateAlertSubmitter(context: Context, onSuccess: () -> Unit, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, seriesState: MutableState<String>, targetState: MutableState<String>, channelState: MutableState<String>, doneState: MutableState<Boolean>) {
    // Clearing the previous error before sending means a retry shows no stale message while
    // loading is true.
    loadingState.value = true
    errorState.value = null
    val apiResponse = ApiClient.requestSuspend("POST", "panel/rate-alerts", JSONObject().put("series", seriesState.value).put("target", targetState.value).put("channel", channelState.value))
    // The flag is reset before the result is checked, so it ends up false on both the success path
    // and the failure path.
    loadingState.value = false
    if (apiResponse.success) {
        val message = apiResponse.body.optString("message")
        RateHelpers.showToast(context, message)
        // The early return below keeps errorState null on success; only a failed response reaches
        // the assignment after the branch.
        doneState.value = false
        onSuccess()
        return
    }
    errorState.value = apiResponse.error
}

/** The coroutine form Java builds with `new RateAlertSubmitter(..., null)` and launches: runs [rateAlertSubmitter]. */
class RateAlertSubmitter(private val context: Context, private val onSuccess: () -> Unit, private val loadingState: MutableState<Boolean>, private val errorState: MutableState<String?>, private val seriesState: MutableState<String>, private val targetState: MutableState<String>, private val channelState: MutableState<String>, private val doneState: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        rateAlertSubmitter(context, onSuccess, loadingState, errorState, seriesState, targetState, channelState, doneState)
    }
}
