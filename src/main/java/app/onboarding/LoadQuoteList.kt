package app.onboarding

import J.g0_2
import app.assistant.ApiClient
import app.assistant.UpdateManager

// Loads the assistant quote info (page, reserve) when enabled and the current
// user has a phone.
suspend fun loadQuoteList(showLanding: Boolean, quotaInfo: g0_2<Pair<Int, Int>?>) {
    if (!showLanding) return
    val u = UpdateManager.getUser()
    // A null user also stops here, because null is not true.
    if (u?.hasPhone() != true) return
    val r = ApiClient.requestSuspend("GET", "assistant/list-quote")
    if (r.success) {
        val data = r.data
        // A missing field reads as 0, and a failed request leaves quotaInfo unchanged.
        quotaInfo.value = data.optInt("page") to data.optInt("reserve")
    }
}
