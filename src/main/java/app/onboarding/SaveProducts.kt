/*
 * Sends the given rows to the products endpoint in one POST and turns the outcome into a message
 * for the screen. saveProducts raises the saving flag, builds one JSON object per row, runs the
 * request on the IO dispatcher, then writes either a saved-count text or the server's error into
 * saveMsg before lowering the flag. SaveProducts only forwards its stored arguments to it.
 */
package app.onboarding

import J.g0_2
import app.assistant.ApiClient
import app.assistant.ApiRequest
import app.assistant.AppAnalytics
import app.assistant.AssistantChat
import app.assistant.Row
import app.format.Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Saves the rows to «کالاهای من» (the /products endpoint) and reports the outcome;
// when the server asks for an upgrade, the plans are offered in the chat.
suspend fun saveProducts(
    rows: List<Row>,
    margin: Double?,
    saving: g0_2<Boolean>,
    saveMsg: g0_2<String?>,
    toToman: Double,
    priceAdj: Double,
    group: String,
    checkupDate: g0_2<String?>,
    seriesName: g0_2<String?>
) {
    saving.value = true
    // Clears any earlier message so it does not stay on screen while this save runs.
    saveMsg.value = null
    AppAnalytics.recordUsage("save_products")
    // At most 2000 rows are sent.
    val os = JSONArray()
    // Each price is divided by toToman and rounded, so 50000 with toToman 10 becomes 5000. Every
    // row gets qty 1 and the same date, adj and group.
    rows.take(2000).forEach { r ->
        os.put(JSONObject()
            .put("name", r.name).put("date", checkupDate.value)
            .put("price", Math.round(r.price / toToman)).put("qty", 1)
            .put("adj", priceAdj).put("group", r2.k_2.J0(60, r2.k_2.I0(group))))
    }
    val body = JSONObject().put("rows", os).put("series", seriesName.value)
        .put("margin", margin ?: 0.0)
    val req = ApiRequest("POST", "products", body, 60000)
    // The execute call runs on the IO dispatcher. The state writes that follow run back in the
    // caller's context.
    val res = withContext(Dispatchers.IO) { ApiClient.execute("POST", req) }
    saveMsg.value = if (res.success)
        "${Formatter.formatNumber(res.data.optLong("saved"), 0)} کالا در «کالاهای من» ذخیره شد."
    else {
        // The upgrade flag is read only on failure. The plans action is added to the chat, and the
        // error text is still shown.
        val upgrade = res.data.optBoolean("upgrade")
        val detail = res.error
        if (upgrade) AssistantChat.addLocalAction("plans")
        detail
    }
    // Reached only when execute returns a result. A thrown exception skips it.
    saving.value = false
}

/** The coroutine form Java builds with `new SaveProducts(..., null)` and launches: runs [saveProducts]. */
class SaveProducts(private val rows: List<Row>, private val margin: Double?, private val saving: g0_2<Boolean>, private val saveMsg: g0_2<String?>, private val toToman: Double, private val priceAdj: Double, private val group: String, private val checkupDate: g0_2<String?>, private val seriesName: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        saveProducts(rows, margin, saving, saveMsg, toToman, priceAdj, group, checkupDate, seriesName)
    }
}
