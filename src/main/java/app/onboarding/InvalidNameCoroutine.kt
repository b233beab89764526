/*
 * Shows a fixed Persian message through setOnboardingStep when the spoken name is refused.
 */
package app.onboarding

import J.g0_2
import app.panel.OnboardingUi

suspend fun invalidName(status: androidx.compose.runtime.MutableState<in String>) {
            OnboardingUi.setOnboardingStep(
                status,
                "این اسم من است! لطفاً اسم خودتان را بگویید."
            )
        }
