/*
 * Fetches the pricing-assistant settings with a GET and, when the response is ok, passes the body
 * to RateHelpers.applySettingsJson, which receives the floor map, the tier list and every settings
 * holder. On failure only error is set. Unlike the upload and save paths, this function has no
 * busy flag and does not clear error before the request. SettingsLoadJob wraps the call so it can
 * be launched as a coroutine.
 */
package app.onboarding

import J.g0_2
import T.C_2
import T.z_2
import app.assistant.ApiClient
import app.logic.RateHelpers

internal suspend fun loadSettings(
    floorInputs: MutableMap<Any?, Any?>,
    tiers: MutableList<Any?>,
    pricingProfileId: g0_2<String?>,
    pricingName: g0_2<String>,
    notifyEnabled: g0_2<Boolean>,
    notifyThreshold: g0_2<String>,
    stepIrr: g0_2<Int>,
    mode: g0_2<String>,
    noLoss: g0_2<Boolean>,
    error: g0_2<String?>
) {
    val loadResp = ApiClient.requestSuspend("GET", "assistant/settings")
    // The save path calls the same applier with the same holder order, so a load and a successful
    // save update the holders the same way.
    if (loadResp.ok) RateHelpers.applySettingsJson(
        floorInputs, tiers, pricingProfileId,
        pricingName, notifyEnabled, notifyThreshold,
        stepIrr, mode, noLoss, loadResp.body )
    else error.value = loadResp.error
}

/** The coroutine form Java builds with `new SettingsLoadJob(..., null)` and launches: runs [loadSettings]. */
internal class SettingsLoadJob(private val floorInputs: MutableMap<Any?, Any?>, private val tiers: MutableList<Any?>, private val pricingProfileId: g0_2<String?>, private val pricingName: g0_2<String>, private val notifyEnabled: g0_2<Boolean>, private val notifyThreshold: g0_2<String>, private val stepIrr: g0_2<Int>, private val mode: g0_2<String>, private val noLoss: g0_2<Boolean>, private val error: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        loadSettings(floorInputs, tiers, pricingProfileId, pricingName, notifyEnabled, notifyThreshold, stepIrr, mode, noLoss, error)
    }
}
