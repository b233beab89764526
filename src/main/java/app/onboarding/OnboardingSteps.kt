// The onboarding step helpers under the top-level names the app.onboarding files call; the behaviour
// is in app.panel.OnboardingUi.
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope

/**
 * MutableState<in String> accepts any state whose type argument is a supertype of String, such as
 * MutableState<Any?> or MutableState<CharSequence>.
 */
suspend fun setOnboardingStep(message: MutableState<in String>, text: String) = OnboardingUi.setOnboardingStep(message, text)

/**
 * It returns whatever OnboardingUi.finishOnboarding returns and passes onDone through unchanged.
 */
fun finishOnboarding(onDone: () -> Unit) = OnboardingUi.finishOnboarding(onDone)

/** Starts naming the assistant, saying [text]. */
fun IntroName(
    scope: CoroutineScope, step: MutableState<FormStep>, typing: MutableState<Boolean>,
    input: MutableState<String>, message: MutableState<String>, text: String,
) = OnboardingUi.restartNameEntry(scope, step, typing, input, message, text)

/**
 * Arguments go to OnboardingUi.recognizeSpeech by position. Because input, message, name and boss
 * all share the type MutableState<String>, swapping two of them would still compile and would send
 * the text to the wrong field.
 */
suspend fun recognizeSpeech(
    step: MutableState<FormStep>, input: MutableState<String>, loading: MutableState<Boolean>,
    message: MutableState<String>, typing: MutableState<Boolean>, listening: MutableState<Boolean>,
    scope: CoroutineScope, name: MutableState<String>, boss: MutableState<String>,
    suggestion: MutableState<String?>, onDone: () -> Unit, progress: MutableIntState,
) = OnboardingUi.recognizeSpeech(step, input, loading, message, typing, listening, scope, name, boss, suggestion, onDone, progress)
