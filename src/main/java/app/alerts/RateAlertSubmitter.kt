package app.alerts

import android.content.Context
import androidx.compose.runtime.MutableState
import app.assistant.ApiClient
import app.logic.RateHelpers
import org.json.JSONObject

/**
 * Delegates to ColorUtils.refresh, passing the handler and both states unchanged.
 */
suspend fun rateAlertSubmitter(context: Context, onSuccess: () -> Unit, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, seriesState: MutableState<String>, targetState: MutableState<String>, channelState: MutableState<String>, doneState: MutableState<Boolean>) {
    loadingState.value = true
    errorState.value = null
    val apiResponse = ApiClient.requestSuspend("POST", "panel/rate-alerts", JSONObject().put("series", seriesState.value).put("target", targetState.value).put("channel", channelState.value))
    // Cleared before branching so both success and failure end with loading off.
    loadingState.value = false
    if (apiResponse.success) {
        val message = apiResponse.body.optString("message")
        RateHelpers.showToast(context, message)
        // Only success resets doneState and calls onSuccess; failure just stores the error text.
        doneState.value = false
        onSuccess()
        return
    }
    errorState.value = apiResponse.error
}
