/*
 * Fetches the alert form from the panel API and copies the rule's fields into Compose state
 * holders, one per editable field, using a default wherever a key is absent. On failure only error
 * is set and every field keeps its old value. On success the whole response is stored in rule,
 * after all fields are written.
 */
package app.alerts

import app.assistant.ApiClient
import androidx.compose.runtime.MutableState
import kotlin.math.floor
import app.logic.RateHelpers
import org.json.JSONObject

internal suspend fun alertFormLoader(
    ruleId: Long,
    error: MutableState<String?>,
    name: MutableState<String>,
    active: MutableState<Boolean>,
    scope: MutableState<String>,
    productGroup: MutableState<String>,
    selectedProducts: MutableState<Set<Long>>,
    everyDays: MutableState<String>,
    sendHour: MutableState<Int>,
    minChange: MutableState<String>,
    channel: MutableState<String>,
    rule: MutableState<JSONObject?>
) {
    val response = ApiClient.instance.requestSuspend(
        "GET",
        "panel/alert-form" + if (ruleId > 0L) "?rule=$ruleId" else ""
    )
    if (!response.success) {
        error.value = response.error
        return
    }
    val json = response.json
    // A missing "rule" object becomes an empty JSONObject, so every field below takes its default
    // value.
    val source = json.optJSONObject("rule") ?: JSONObject()
    // An explicit JSON null for name is treated as an empty string.
    name.value = if (source.isNull("name")) "" else source.optString("name")
    active.value = source.optBoolean("enabled", true)
    scope.value = source.optString("scope", "all")
    productGroup.value = RateHelpers.optNonEmptyString("group", source).orEmpty()
    selectedProducts.value =
        source.optJSONArray("product_ids")?.let { ids ->
            (0 until ids.length()).map { ids.optLong(it) }.toSet()
        } ?: emptySet()
    everyDays.value = source.optInt("every_days", 1).toString()
    sendHour.value = source.optInt("send_hour", 9)
    val minimumChange = source.optDouble("min_change", 0.0)
    // Whole numbers are shown without a decimal part.
    minChange.value =
        if (minimumChange == floor(minimumChange)) minimumChange.toLong().toString()
        else minimumChange.toString()
    channel.value = source.optString("channel", "sms")
    rule.value = json
}
