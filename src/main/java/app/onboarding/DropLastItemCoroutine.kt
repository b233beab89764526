/*
 * Passes the last valid index of availableOptions to optionCount.i, and wraps that call in a
 * suspend lambda class that Java can construct and launch.
 */
package app.onboarding

import t.B_2
import java.util.ArrayList

suspend fun dropLastItem(
                availableOptions: ArrayList<*>,
                optionCount: B_2
            ) {
                val lastIndex = availableOptions.size - 1
                // An empty list gives lastIndex -1, so i is not called at all.
                if (lastIndex >= 0) optionCount.i(lastIndex)
    }

/** The coroutine form Java builds with `new DropLastItemCoroutine(..., null)` and launches: runs [dropLastItem]. */
class DropLastItemCoroutine(private val availableOptions: ArrayList<*>, private val optionCount: B_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        dropLastItem(availableOptions, optionCount)
    }
}
