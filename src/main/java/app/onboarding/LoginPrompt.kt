/*
 * Finishes onboarding at once when UpdateManager's user already has a phone; otherwise switches
 * the form to the Login step and shows INTRO_LOGIN.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.UpdateManager

internal suspend fun LoginPrompt(
    introStep: MutableState<FormStep>,
    introMessage: MutableState<String>,
    dismiss: () -> Unit,
) {
    val user = UpdateManager.getUser()
    if (user?.hasPhone() == true) {
        finishOnboarding(dismiss)
        return
    }
    introStep.value = FormStep.Login
    setOnboardingStep(introMessage, INTRO_LOGIN)
}
