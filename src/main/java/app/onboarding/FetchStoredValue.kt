package app.onboarding

import J.g0_2
import android.content.Context
import app.assistant.Plan
import app.ui.screens.ComposeHelpers

// Requests a checkout for the plan and stores the resulting message.
suspend fun fetchStoredValue(
    context: Context,
    plan: Plan,
    planLoading: g0_2<Boolean>,
    planMsg: g0_2<String?>
) {
    planLoading.value = true
    // planMsg is overwritten with whatever requestCheckout returns, including null.
    planMsg.value = ComposeHelpers.requestCheckout(context, plan.key)
    planLoading.value = false
}

/** The coroutine form Java builds with `new FetchStoredValue(..., null)` and launches: runs [fetchStoredValue]. */
class FetchStoredValue(private val context: Context, private val plan: Plan, private val planLoading: g0_2<Boolean>, private val planMsg: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        fetchStoredValue(context, plan, planLoading, planMsg)
    }
}
