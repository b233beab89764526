/*
 * Decides where onboarding goes after the naming steps. For a user with a phone, it first waits up
 * to 12 seconds for a name result. If that result rejects the assistant name or the boss name, it
 * clears that name from state and prefs and returns the form to the matching step. Otherwise it
 * plays the tour in a launched coroutine and then offers the wake word, or, once the tour is done,
 * thanks the user and finishes.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.assistant.AppAnalytics
import app.assistant.NameResult
import app.assistant.UpdateManager
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun OnboardingFlowCoroutine2(speakName: Boolean,
                                              loading: MutableState<Boolean>,
                                              nameInput: MutableState<String>,
                                              assistantName: MutableState<String?>,
                                              scope: CoroutineScope,
                                              stage: MutableState<FormStep>,
                                              listening: MutableState<Boolean>,
                                              hint: MutableState<String>,
                                              speechState: MutableState<String>,
                                              bossName: MutableState<String>,
                                              onDone: () -> Unit,
                                              progress: MutableIntState) {
    val now = UpdateManager.getUser()
    // Users without a phone skip the rejection check and go straight to the tour decision.
    if (now != null && now.hasPhone()) {
        // Wait at most 12 seconds for the result; a result naming a field
        // means the value in that field was rejected.
        OnboardingUi.setProcessing(loading, true)
        // A timeout yields null, so nameReg?.field is null and neither rejection branch runs. For
        // example, no reply within 12000 ms falls through to the tour check.
        val nameReg = withTimeoutOrNull(12000) { readyState() } as NameResult?
        OnboardingUi.setProcessing(loading, false)
        if (nameReg?.field == "name") {
            AppAnalytics.recordUsage("onboard:name_taken_post")
            nameInput.value = ""
            // The name is removed from the assistant_name pref as well as the input field. The
            // result's suggestion then replaces the shown assistant name.
            UpdateManager.getPrefs().edit().remove("assistant_name").apply()
            assistantName.value = nameReg.suggestion
            OnboardingUi.restartNameEntry(scope, stage, listening, hint,
                    speechState, nameReg.error
                            ?: "این اسم قبلا\u064b انتخاب شده؛ یک اسم دیگر بگویید.")
            // Returning here keeps the tour and the finish step from running after a rejection.
            return
        }
        // Boss name rejected: clear it and go back to the boss step.
        if (nameReg?.field == "boss") {
            bossName.value = ""
            UpdateManager.getPrefs().edit().remove("boss_name").apply()
            val warning = nameReg.error
                    ?: "از آشنایی خوشحالم! شما را چه صدا کنم؟ دکمه را بزنید و اسم خودتان را بگویید."
            stage.value = FormStep.Boss
            OnboardingUi.setFlag(listening, false)
            hint.value = ""
            // Speaking is launched on the given scope, so this function returns without waiting
            // for it.
            scope.launch { persistName(warning, speechState) }
            return
        }
    }
    val prefs = UpdateManager.getPrefs()
    // Tour not seen yet: play its lines, then offer the wake word.
    if (!prefs.getBoolean("tour_v2_done", false)) {
        // Captured before launching, so the tour text uses the name as it is at this point.
        val finalName = nameInput.value
        OnboardingUi.setFlag(listening, false)
        stage.value = FormStep.Tour
        progress.intValue = 0
        scope.launch {
            // The greeting plays only when speakName is set and a non-blank boss name exists.
            if (speakName && !bossName.value.isBlank()) {
                OnboardingUi.setOnboardingStep(speechState,
                        NameSuggester.greet(bossName.value))
            }
            // Each line first checks the stage. If the form has left Tour, the whole launched
            // coroutine ends, not just the loop.
            NameSuggester.introMessages(finalName).forEachIndexed { index, line ->
                if (stage.value != FormStep.Tour) return@launch
                // progress follows the index of the line being spoken. With three lines it goes 0,
                // 1, 2.
                progress.intValue = index
                OnboardingUi.setOnboardingStep(speechState, line)
            }
            // Rechecked after the loop, because the stage may change while the last line is
            // spoken.
            if (stage.value == FormStep.Tour) {
                stage.value = FormStep.Wake
                OnboardingUi.setOnboardingStep(speechState,
                        "می\u200cخواهید همیشه گوش بدهم تا هر وقت اسمم را گفتید جواب بدهم؟ برای این کار اجازه\u0654 میکروفون و اعلان لازم است.")
            }
        }
        // Returns at once; the tour goes on in the launched coroutine.
        return
    }
    // The tour is already done here, so the user is thanked with the current name and onboarding
    // finishes straight away.
    val finalName = nameInput.value
    OnboardingUi.setOnboardingStep(speechState,
            "ممنون! از حالا من «$finalName» هستم.")
    OnboardingUi.finishOnboarding(onDone)
}
