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
