package app.onboarding

import J.g0_2
import android.content.Context
import app.ui.screens.ComposeHelpers

// Requests a top-up for the entered user id and stores the resulting message.
suspend fun loadValueById(
    context: Context,
    topupBuying: g0_2<Boolean>,
    manualUserId: g0_2<String>,
    topupMsg: g0_2<String?>
) {
    topupBuying.value = true
    // The id must parse as a Long. Otherwise toLong throws before any request is made.
    val uid = manualUserId.value.toLong()
    topupMsg.value = ComposeHelpers.requestTopUp(context, uid)
    topupBuying.value = false
}
