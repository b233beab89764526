/*
 * Awaits UpdateManager.fetchUpdate(false), then sets the shared done flag.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.UpdateManager

internal suspend fun MarkDoneCoroutine(doneFlag: MutableState<Boolean>) {
    UpdateManager.fetchUpdate(false)
    doneFlag.value = true
}
