package app.onboarding

import J.g0_2
import android.content.Context
import app.ui.screens.ComposeHelpers

// Requests a wallet top-up of the entered amount and stores the resulting message.
suspend fun topUpWallet(
    context: Context,
    topupBuying: g0_2<Boolean>,
    amountText: g0_2<String>,
    topupMsg: g0_2<String?>
) {
    topupBuying.value = true
    // The amount must parse as a Long. Otherwise toLong throws before any request is made.
    val amount = amountText.value.toLong()
    topupMsg.value = ComposeHelpers.requestTopUp(context, amount)
    topupBuying.value = false
}

/** The coroutine form Java builds with `new TopUpWallet(..., null)` and launches: runs [topUpWallet]. */
class TopUpWallet(private val context: Context, private val topupBuying: g0_2<Boolean>, private val amountText: g0_2<String>, private val topupMsg: g0_2<String?>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        topUpWallet(context, topupBuying, amountText, topupMsg)
    }
}
