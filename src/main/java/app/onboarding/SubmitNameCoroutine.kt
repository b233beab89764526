package app.onboarding

import J.g0_2
import J.k0_2
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope

suspend fun submitName(
                    word: String,
                    isEnglish: Boolean,
                    loading: g0_2<Boolean>,
                    status: g0_2<String?>,
                    scope: CoroutineScope,
                    error: g0_2<String?>,
                    stage: g0_2<String?>,
                    prompt: g0_2<String?>,
                    input: g0_2<String?>,
                    loop: g0_2<String?>,
                    showBackButton: g0_2<String?>,
                    onFinish: () -> Unit,
                    currentStep: k0_2<Int>
                ) {
                    // After 6000 ms this yields null, which is treated like an available name, so
                    // a slow check never blocks naming.
                    val result = kotlinx.coroutines.withTimeoutOrNull(6000L) { app.onboarding.NameSuggester.checkNameAvailability(word) }
                    // Processing is cleared for every outcome, including a timeout.
                    OnboardingUi.setProcessing(loading, false)
                    // Only an explicit success == false rejects the name. A null result goes on as
                    // accepted.
                    if (result != null && result.success == false) {
                        app.assistant.EventLog.record("onboard:name_taken")
                        status.setValue(result.message)
                        OnboardingUi.restartNameEntry(scope, error, stage, prompt, input, "این اسم قبلاً انتخاب شده؛ یک اسم دیگر بگویید.")
                        return
                    }
                    status.setValue(null)
                    loop.setValue(word)
                    // The name is saved before the prefetch and the next step start.
                    app.assistant.UpdateManager.getPrefs().edit().putString("assistant_name", word).apply()
                    app.assistant.EventLog.record("onboard:named")
                    app.assistant.TtsPlayer.startPrefetch(app.onboarding.NameSuggester.buildMessages(word, showBackButton.value))
                    OnboardingUi.handleVoiceNotRecognized(showBackButton, scope, error, stage, prompt, input, loading, loop, status, onFinish, currentStep, word, isEnglish)
                }
