// App-own: the coroutine form Java builds with `new RecordingState(..., null)` (ActionLaunchLambda) and launches: runs [purchaseLink].
package app.onboarding

import android.content.Context
import app.assistant.ChatAction
import J.g0_2

@Suppress("UNCHECKED_CAST")
class RecordingState(private val intent: ChatAction, private val context: Context, private val coins: Int, private val starAmount: Int, private val isBusy: app.state.MutableState<*>, private val statusMsg: app.state.MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        purchaseLink(intent, context, coins, starAmount, isBusy as g0_2<Boolean>, statusMsg as g0_2<String?>)
    }
}
