/*
 * Checks name availability with a six-second limit, then either restarts name entry with a
 * taken-name message or saves the name as assistant_name, starts TTS prefetch of its messages and
 * hands on to handleVoiceNotRecognized. Loading is turned off before either branch.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope

suspend fun submitName(
                    word: String,
                    isEnglish: Boolean,
                    loading: MutableState<Boolean>,
                    status: MutableState<String?>,
                    scope: CoroutineScope,
                    error: MutableState<FormStep>,
                    stage: MutableState<Boolean>,
                    prompt: MutableState<String>,
                    input: MutableState<String>,
                    loop: MutableState<String>,
                    showBackButton: MutableState<String>,
                    onFinish: () -> Unit,
                    currentStep: MutableIntState
                ) {
                    // A timeout yields null, which counts as available: only an explicit success
                    // == false rejects the name.
                    val result = kotlinx.coroutines.withTimeoutOrNull(6000L) { app.onboarding.NameSuggester.checkNameAvailability(word) }
                    OnboardingUi.setProcessing(loading, false)
                    if (result != null && result.success == false) {
                        app.assistant.AppAnalytics.recordUsage("onboard:name_taken")
                        status.value = result.message
                        // The early return keeps the rejected word out of loop and preferences.
                        OnboardingUi.restartNameEntry(scope, error, stage, prompt, input, "این اسم قبلاً انتخاب شده؛ یک اسم دیگر بگویید.")
                        return
                    }
                    // Clears any earlier rejection message before the accepted name is stored.
                    status.value = null
                    loop.value = word
                    app.assistant.UpdateManager.getPrefs().edit().putString("assistant_name", word).apply()
                    app.assistant.AppAnalytics.recordUsage("onboard:named")
                    // Prefetch is started with messages built from the word and the current value
                    // of showBackButton, before the hand-off below.
                    app.assistant.TtsPlayer.startPrefetch(app.onboarding.NameSuggester.buildMessages(word, showBackButton.value))
                    OnboardingUi.handleVoiceNotRecognized(showBackButton, scope, error, stage, prompt, input, loading, loop, status, onFinish, currentStep, word, isEnglish)
                }
