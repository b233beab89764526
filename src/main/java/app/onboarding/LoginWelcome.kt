package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.UpdateManager
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LoginWelcome(
    introStep: MutableState<FormStep>,
    introMessage: MutableState<String>,
    dismiss: () -> Unit,
) {
    // Finishes only if still on the Login step and the user now has a phone.
    if (introStep.value == FormStep.Login) {
        val user = UpdateManager.getUser()
        if (user?.hasPhone() == true) {
            // Signed in only now: the chosen names go to the server, as OnboardingFlowCoroutine2
            // sends them for a user signed in before.
            withTimeoutOrNull(12000) { readyState() }
            setOnboardingStep(introMessage, INTRO_LOGIN_READY)
            finishOnboarding(dismiss)
        }
    }
}
