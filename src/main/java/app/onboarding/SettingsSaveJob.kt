/*
 * Saves the pricing-assistant settings by gathering the holder values, the floor map and the tier
 * pairs into one JSON body and posting it to assistant/settings. On success the server's reply is
 * applied back to the same holders through RateHelpers.applySettingsJson. busy, success and error
 * report progress to the UI. SettingsSaveJob wraps the call so it can be launched as a coroutine.
 */
package app.onboarding

import J.g0_2
import T.C_2
import T.z_2
import app.assistant.ApiClient
import app.logic.RateHelpers
import org.json.JSONArray
import org.json.JSONObject
import r2.k_2

internal suspend fun saveSettings(
    busy: g0_2<Boolean>,
    success: g0_2<String?>,
    error: g0_2<String?>,
    pricingName: g0_2<String>,
    notifyEnabled: g0_2<Boolean>,
    notifyThreshold: g0_2<String>,
    stepIrr: g0_2<Int>,
    mode: g0_2<String>,
    noLoss: g0_2<Boolean>,
    floorInputs: C_2<String, String>,
    tiers: z_2<Pair<String, String>>,
    pricingProfileId: g0_2<String?>
) {
    // Both messages are cleared before sending, so a stale success or error is not shown next to
    // the new result.
    busy.value = true; success.value = null; error.value = null
    val floorJson = JSONObject()
    // Entries for which k_2.s0 returns true are left out; every other value goes into the floor
    // object under its code.
    for ((code, value) in floorInputs) if (!k_2.s0(value)) floorJson.put(code, value)
    val tiersJson = JSONArray()
    // Each tier pair becomes an object with name and pct, in list order.
    for ((tierName, pct) in tiers) tiersJson.put(JSONObject().put("name", tierName).put("pct", pct))
    val saveResp = ApiClient.requestSuspend("POST", "assistant/settings",
        JSONObject().put("name", pricingName.value).put("notify_enabled", notifyEnabled.value)
            .put("notify_threshold", notifyThreshold.value).put("step", stepIrr.value)
            .put("mode", mode.value).put("no_loss", noLoss.value).put("floor", floorJson)
            .put("tiers", tiersJson))
    if (saveResp.ok) {
        // The reply body, not the values just sent, is applied, so the holders end up matching
        // what the server returned.
        RateHelpers.applySettingsJson(floorInputs, tiers, pricingProfileId, pricingName, notifyEnabled, notifyThreshold, stepIrr, mode, noLoss, saveResp.body )
        success.value = "ذخیره شد و روی همهٔ کالاهای شما اعمال می\u200cشود."
    } else error.value = saveResp.error
    // busy is cleared on both the success and the error branch.
    busy.value = false
}

/** The coroutine form Java builds with `new SettingsSaveJob(..., null)` and launches: runs [saveSettings]. */
internal class SettingsSaveJob(private val busy: g0_2<Boolean>, private val success: g0_2<String?>, private val error: g0_2<String?>, private val pricingName: g0_2<String>, private val notifyEnabled: g0_2<Boolean>, private val notifyThreshold: g0_2<String>, private val stepIrr: g0_2<Int>, private val mode: g0_2<String>, private val noLoss: g0_2<Boolean>, private val floorInputs: C_2<String, String>, private val tiers: z_2<Pair<String, String>>, private val pricingProfileId: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        saveSettings(busy, success, error, pricingName, notifyEnabled, notifyThreshold, stepIrr, mode, noLoss, floorInputs, tiers, pricingProfileId)
    }
}
