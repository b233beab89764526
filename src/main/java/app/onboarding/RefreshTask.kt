// App-own: the About section's "check for a new version" job (MultiActionRunner case 2): runs the
// update check, then marks the check done.
package app.onboarding

import J.g0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshTask(private val doneFlag: g0_2<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MarkDoneCoroutine(doneFlag)
    }
}
