package app.onboarding

import J.g0_2
import app.assistant.ApiClient
import app.assistant.Plan

// Loads the plans once, when enabled and not loaded yet.
suspend fun loadPlans(showLanding: g0_2<Boolean>, quotaPlans: g0_2<List<Plan>?>) {
    // A non-null list, even an empty one, counts as loaded.
    if (!showLanding.value || quotaPlans.value != null) return
    val r = ApiClient.requestSuspend("GET", "plans")
    // The response is read without checking success. A missing array leaves the plans unloaded,
    // so a later call tries again.
    val arr = r.data.optJSONArray("plans") ?: return
    val parsed = arr.let { a ->
        (0 until a.length()).map { j ->
            val p = a.getJSONObject(j)
            Plan(p.optString("key"), p.optString("title"), p.optLong("price"),
                p.optInt("hours"), p.optInt("rows"), p.optInt("scans"),
                p.optInt("alerts"), p.optBoolean("export"), p.optBoolean("save"))
        }
    }
    quotaPlans.value = parsed
}
