package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.UpdateManager

internal suspend fun LoginWelcome(
    introStep: MutableState<FormStep>,
    introMessage: MutableState<String>,
    dismiss: () -> Unit,
) {
    // Finishes only if still on the Login step and the user now has a phone.
    if (introStep.value == FormStep.Login) {
        val user = UpdateManager.getUser()
        if (user?.hasPhone() == true) {
            setOnboardingStep(introMessage, INTRO_LOGIN_READY)
            finishOnboarding(dismiss)
        }
    }
}
