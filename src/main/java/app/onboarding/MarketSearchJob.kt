/*
 * Runs a market search against the assistant API and publishes the outcome through the observable
 * holders. busy is set for the whole request, marketResult receives the body on success, and error
 * receives the message otherwise. MarketSearchJob wraps the call so it can be launched as a
 * coroutine.
 */
package app.onboarding

import J.g0_2
import app.assistant.ApiClient
import app.assistant.AssistantChat
import util.HashUtils
import r2.k_2
import java.net.URLEncoder
import org.json.JSONObject

internal suspend fun searchMarket(
    busy: g0_2<Boolean>,
    error: g0_2<String?>,
    marketQuery: g0_2<String>,
    marketResult: g0_2<JSONObject?>
) {
    busy.value = true; error.value = null
    // The query text, after k_2.K0, is URL-encoded as UTF-8 and appended after q=, and the request
    // allows 60000 ms.
    val resp = ApiClient.requestSuspend("GET",
        HashUtils.build("assistant/market?q=",
            URLEncoder.encode(k_2.K0(marketQuery.value).toString(), "UTF-8")), timeoutMs = 60000)
    // On failure the previous marketResult is kept; the body's upgrade flag additionally queues
    // the plans action.
    if (resp.ok) marketResult.value = resp.body
    else { error.value = resp.error
        if (resp.body.optBoolean("upgrade")) AssistantChat.addLocalAction("plans") }
    busy.value = false
}

/** The coroutine form Java builds with `new MarketSearchJob(..., null)` and launches: runs [searchMarket]. */
internal class MarketSearchJob(private val busy: g0_2<Boolean>, private val error: g0_2<String?>, private val marketQuery: g0_2<String>, private val marketResult: g0_2<JSONObject?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        searchMarket(busy, error, marketQuery, marketResult)
    }
}
