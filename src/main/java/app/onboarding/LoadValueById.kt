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

/** The coroutine form Java builds with `new LoadValueById(..., null)` and launches: runs [loadValueById]. */
class LoadValueById(private val context: Context, private val topupBuying: g0_2<Boolean>, private val manualUserId: g0_2<String>, private val topupMsg: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        loadValueById(context, topupBuying, manualUserId, topupMsg)
    }
}
