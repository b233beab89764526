package app.alerts

import android.content.Context
import app.assistant.ApiClient
import androidx.compose.runtime.MutableState
import app.logic.RateHelpers
import org.json.JSONArray
import org.json.JSONObject

private suspend fun saveAlertAction(
    ruleId: Long,
    context: Context,
    onSaved: (Boolean) -> Unit,
    saving: MutableState<Boolean>,
    error: MutableState<String?>,
    name: MutableState<String>,
    active: MutableState<Boolean>,
    scope: MutableState<String>,
    productGroup: MutableState<String>,
    defaultGroup: List<String>,
    selectedProducts: MutableState<Set<Long>>,
    everyDays: MutableState<String>,
    sendHour: MutableState<Int>,
    minChange: MutableState<String>,
    channel: MutableState<String>
) {
    saving.value = true
    error.value = null
    // Blank fields get defaults: the first default group (or empty), every_days "1", min_change
    // "0"; both numbers are sent as strings.
    val params = JSONObject()
        .put("name", name.value)
        .put("enabled", active.value)
        .put("scope", scope.value)
        .put("group", productGroup.value.ifEmpty { defaultGroup.firstOrNull().orEmpty() })
        .put("product_ids", JSONArray(selectedProducts.value.toList()))
        .put("every_days", everyDays.value.ifBlank { "1" })
        .put("send_hour", sendHour.value)
        .put("min_change", minChange.value.ifBlank { "0" })
        .put("channel", channel.value)
    // The id is sent only for an existing rule.
    if (ruleId > 0L) params.put("id", ruleId)
    val response = ApiClient.instance.requestSuspend("POST", "panel/alerts", params)
    saving.value = false
    if (response.success) {
        RateHelpers.showToast(context, response.json.optString("message"))
        // Runs only on success; on failure the form stays open with the error.
        onSaved(true)
    } else {
        error.value = response.error
    }
}
