/*
 * Shows the new name as the onboarding step text through setOnboardingStep.
 */
package app.onboarding

import J.g0_2
import app.panel.OnboardingUi

suspend fun persistName(newName: String, status: androidx.compose.runtime.MutableState<in String>) {
        OnboardingUi.setOnboardingStep(status, newName)
    }
