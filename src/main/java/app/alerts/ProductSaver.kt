/*
 * Saves edits to an existing product. The private function reads form values from a set of g0_2
 * holders, builds a JSON payload, posts it to the product's path and reports the result.
 * ProductSaver captures the product JSON, context, callback and all holders at construction and
 * forwards them on invoke. savingState is set before the request and cleared once it returns, and
 * errorState is reset at the start so an earlier failure does not stay visible while a new save
 * runs.
 */
package app.alerts

import J.g0_2
import android.content.Context
import app.assistant.ApiClient
import app.logic.RateHelpers
import org.json.JSONObject

private suspend fun productSaver(
    productJson: JSONObject,
    context: Context,
    onDone: (JSONObject?, Boolean) -> Unit,
    savingState: g0_2<Boolean>,
    errorState: g0_2<String?>,
    nameState: g0_2<String>,
    groupState: g0_2<String>,
    qtyState: g0_2<String>,
    marginState: g0_2<String>,
    adjEnabledState: g0_2<Boolean>,
    adjState: g0_2<String>,
    shelfPriceState: g0_2<String>,
    marketPriceState: g0_2<String>,
    seriesEnabledState: g0_2<Boolean>,
    seriesState: g0_2<String>,
    series2State: g0_2<String>,
    share2State: g0_2<String>,
    extraState: g0_2<String>,
    fixedProfitState: g0_2<String>
) {
    savingState.value = true
    errorState.value = null

    // A blank quantity becomes "1" and a blank margin "0". For adj, "5" with the flag set goes as
    // "-5" and without the flag as "5"; a blank value goes as "0" either way, because the minus
    // sign is added only to non-blank text.
    val payload = JSONObject()
        .put("name", nameState.value)
        .put("group", groupState.value)
        .put("qty", qtyState.value.ifBlank { "1" })
        .put("margin", marginState.value.ifBlank { "0" })
        .put(
            "adj",
            // A non-blank adjustment is sent as negative when the flag is set
            ((if (adjEnabledState.value && adjState.value.isNotBlank()) "-" else "") + adjState.value.ifBlank { "0" })
        )
        .put("shelf_price", shelfPriceState.value)

    // When blank, the market_price key is left out of the payload entirely rather than sent empty.
    if (marketPriceState.value.isNotBlank()) {
        payload.put("market_price", marketPriceState.value)
    }

    // The five series fields are sent only while the series flag is on; share2 falls back to "0"
    // when blank, and the others go as typed.
    if (seriesEnabledState.value) {
        payload.put("series", seriesState.value)
            .put("series2", series2State.value)
            .put("share2", share2State.value.ifBlank { "0" })
            .put("extra", extraState.value)
            .put("fixed_profit", fixedProfitState.value)
    }

    val id = productJson.optLong("id")
    val response = ApiClient.requestSuspend("POST", "panel/products/$id", payload)
    // Cleared before the branch so the saving flag drops on both success and failure.
    savingState.value = false
    if (response.success) {
        val json = response.body
        val message = json.optString("message")
        RateHelpers.showToast(context, message)
        val item = json.optJSONObject("item")
        // The returned item, which is null when the body has no "item" object, goes to onDone with
        // false, whereas the deleter passes null and true.
        onDone(item, false)
    } else {
        errorState.value = response.error
    }
}

/** The coroutine form Java builds with `new ProductSaver(..., null)` and launches: runs [productSaver]. */
class ProductSaver(private val productJson: JSONObject, private val context: Context, private val onDone: (JSONObject?, Boolean) -> Unit, private val savingState: g0_2<Boolean>, private val errorState: g0_2<String?>, private val nameState: g0_2<String>, private val groupState: g0_2<String>, private val qtyState: g0_2<String>, private val marginState: g0_2<String>, private val adjEnabledState: g0_2<Boolean>, private val adjState: g0_2<String>, private val shelfPriceState: g0_2<String>, private val marketPriceState: g0_2<String>, private val seriesEnabledState: g0_2<Boolean>, private val seriesState: g0_2<String>, private val series2State: g0_2<String>, private val share2State: g0_2<String>, private val extraState: g0_2<String>, private val fixedProfitState: g0_2<String>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        productSaver(productJson, context, onDone, savingState, errorState, nameState, groupState, qtyState, marginState, adjEnabledState, adjState, shelfPriceState, marketPriceState, seriesEnabledState, seriesState, series2State, share2State, extraState, fixedProfitState)
    }
}
