/*
 * Speaks one of two closing lines about the wake word, then either ends onboarding or moves the
 * form to the login step with a spoken prompt. The class at the bottom lets Java build and launch
 * the same work in a coroutine scope.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.UpdateManager
import app.panel.OnboardingUi

internal suspend fun IntroCoroutine(isFirstTime: Boolean,
                                    speechOutput: MutableState<String>,
                                    onDone: () -> Unit,
                                    stage: MutableState<FormStep>) {
    // isFirstTime only picks which line is spoken; it does not change which branch runs
    // afterwards.
    val intro = if (isFirstTime)
        "عالی! از این به بعد هر وقت اسمم را صدا بزنید، می\u200cشنوم."
    else
        "باشه؛ هر وقت خواستید از تنظیمات روشنش کنید."
    // Spoken before the branch, so both outcomes hear this line first.
    OnboardingUi.setOnboardingStep(speechOutput, intro)
    // Without a valid user, login is the last step.
    if (UpdateManager.getUser()?.hasPhone() == true) {
        OnboardingUi.finishOnboarding(onDone)
    } else {
        // A null user lands here as well as one without a phone, since the safe call gives null
        // and null == true is false.
        stage.value = FormStep.Login
        OnboardingUi.setOnboardingStep(speechOutput,
                "آخرین قدم: با شماره\u0654 موبایل وارد شوید تا کیف پول، کالاها و حافظه\u0654 من مال خودتان بماند.")
    }
}

/** The coroutine form Java builds with `new IntroCoroutine(..., null)` and launches: runs [IntroCoroutine]. */
internal class IntroCoroutine(private val isFirstTime: Boolean, private val speechOutput: MutableState<String>, private val onDone: () -> Unit, private val stage: MutableState<FormStep>, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: kotlinx.coroutines.CoroutineScope) {
        IntroCoroutine(isFirstTime, speechOutput, onDone, stage)
    }
}
