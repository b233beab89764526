/*
 * Uploads the seed catalog rows to the assistant and reports the outcome through the observable
 * holders. Each row is posted as name, code, price converted to IRR and a group label built from
 * categoryInput. The holder named error carries the success message as well as failures.
 * CatalogUploadJob only wraps the call so Java code can launch it as a coroutine.
 */
package app.onboarding

import H1.f_2
import J.g0_2
import W1.o_2
import app.assistant.ApiRequest
import app.assistant.ApiResponse
import app.assistant.AppAnalytics
import app.assistant.AssistantChat
import app.assistant.RetryingRequest
import app.assistant.Row
import app.format.Formatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import r2.k_2
import s2.L_2

internal suspend fun uploadCatalog(
    seedRows: List<Row>,
    loading: g0_2<Boolean>,
    error: g0_2<String?>,
    categoryInput: String,
    usdToIrr: Double?,
    variableUsdRatio: Double,
    variableIrrPerUsd: Double
) {
    // Resets the message before the request so an earlier result is not left on screen while the
    // upload runs.
    loading.value = true
    error.value = null
    AppAnalytics.recordUsage("catalog_file")
    val arr = JSONArray()
    for (r in o_2.C0(seedRows, 12000)) {
        // When f_2.s gives null, the price is converted as price / variableUsdRatio *
        // variableIrrPerUsd and rounded; for example price 10, ratio 2 and 500000 IRR per USD give
        // 2500000.
        val irr = (f_2.s(usdToIrr, variableUsdRatio, variableIrrPerUsd, r.price)
            ?: Math.round(r.price / variableUsdRatio * variableIrrPerUsd))
        arr.put(JSONObject().put("name", r.name).put("code", r.code).put("price", irr)
            .put("group", k_2.J0(60, k_2.I0(categoryInput))))
    }
    // The POST to assistant/catalog sends every built row under "rows", with 90000 as the request
    // timeout, and is run through withContext on L_2.b.
    val apiRes = withContext(
        L_2.b,
        RetryingRequest(null, "POST", ApiRequest("POST", "assistant/catalog", JSONObject().put("rows", arr), 90000))
            as suspend CoroutineScope.() -> ApiResponse)
    error.value = when {
        apiRes.ok -> {
            val body = apiRes.body
            // The figure shown is the sum of the created, updated and unchanged counts; any key
            // missing from the body counts as 0.
            Formatter.formatNumber(
                body.optLong("created") + body.optLong("updated") + body.optLong("unchanged"), 0) +
                " کالا در حافظهٔ دستیار ثبت شد؛ از این به بعد این کالاها را می\u200cشناسم " +
                "و اگر زیر این قیمت بفروشید هشدار می\u200cدهم."
        }
        // A failure that the server flags with upgrade also queues the local "plans" action, and
        // the server's error text is still shown.
        apiRes.body.optBoolean("upgrade") -> {
            AssistantChat.addLocalAction("plans"); apiRes.error
        }
        // A 404 without the upgrade flag gets a fixed message instead of the server's error text.
        apiRes.code == 404 -> "این امکان هنوز روی سرور فعال نشده است."
        else -> apiRes.error
    }
    loading.value = false
}

/** The coroutine form Java builds with `new CatalogUploadJob(..., null)` and launches: runs [uploadCatalog]. */
internal class CatalogUploadJob(private val seedRows: List<Row>, private val loading: g0_2<Boolean>, private val error: g0_2<String?>, private val categoryInput: String, private val usdToIrr: Double?, private val variableUsdRatio: Double, private val variableIrrPerUsd: Double, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        uploadCatalog(seedRows, loading, error, categoryInput, usdToIrr, variableUsdRatio, variableIrrPerUsd)
    }
}
