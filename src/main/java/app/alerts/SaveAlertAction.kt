/*
 * Collects the alert form's state holders into one JSON body and POSTs it to panel/alerts, adding
 * an id only when editing an existing rule. The saving flag brackets the request and error is
 * cleared before it, so the form can show progress and a fresh result. Success shows the server
 * message and calls onSaved(true); failure stores the error and does not call onSaved.
 * SaveAlertAction carries every holder so the save can be launched as a coroutine lambda.
 */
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
    // Only a positive ruleId adds "id". Zero or a negative value sends no id, the same test the
    // form loader uses to open a blank form.
    if (ruleId > 0L) params.put("id", ruleId)
    val response = ApiClient.instance.requestSuspend("POST", "panel/alerts", params)
    // saving is reset before the branch, so it ends false on both success and failure.
    saving.value = false
    if (response.success) {
        RateHelpers.showToast(context, response.json.optString("message"))
        onSaved(true)
    } else {
        error.value = response.error
    }
}

/** The coroutine form Java builds with `new SaveAlertAction(..., null)` and launches: runs [saveAlertAction]. */
class SaveAlertAction(private val ruleId: Long, private val context: Context, private val onSaved: (Boolean) -> Unit, private val saving: MutableState<Boolean>, private val error: MutableState<String?>, private val name: MutableState<String>, private val active: MutableState<Boolean>, private val scope: MutableState<String>, private val productGroup: MutableState<String>, private val defaultGroup: List<String>, private val selectedProducts: MutableState<Set<Long>>, private val everyDays: MutableState<String>, private val sendHour: MutableState<Int>, private val minChange: MutableState<String>, private val channel: MutableState<String>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        saveAlertAction(ruleId, context, onSaved, saving, error, name, active, scope, productGroup, defaultGroup, selectedProducts, everyDays, sendHour, minChange, channel)
    }
}
