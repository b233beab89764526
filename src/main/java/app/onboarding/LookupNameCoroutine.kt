/*
 * Passes the new name unchanged to setOnboardingStep with the given status state.
 */
package app.onboarding

import J.g0_2
import app.panel.OnboardingUi

suspend fun lookupName(
                newName: String,
                status: g0_2<String?>
            ) {
                OnboardingUi.setOnboardingStep(status, newName)
            }
