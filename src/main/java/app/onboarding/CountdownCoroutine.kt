/*
 * Lowers the shared countdown by one each second until it is no longer positive.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun CountdownCoroutine(countdown: MutableIntState) {
    while (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue -= 1
    }
}
