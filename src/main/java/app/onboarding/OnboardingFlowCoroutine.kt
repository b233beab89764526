package app.onboarding

import J.g0_2
import J.k0_2
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope

suspend fun onboardingFlow(
                                name: g0_2<String?>,
                                bossName: g0_2<String?>,
                                busyState: g0_2<Boolean>,
                                university: g0_2<String?>,
                                onPermission: g0_2<String?>,
                                scope: CoroutineScope,
                                status: g0_2<String?>,
                                isUniversityMessage: g0_2<String?>,
                                nameState: g0_2<String?>,
                                stepMessage: g0_2<String?>,
                                onNext: () -> Unit,
                                step: k0_2<Int>
                            ) {
                                // Arguments pass through unchanged. recognizeSpeech takes status
                                // before scope, the reverse of this signature, so keep that order
                                // when editing.
                                OnboardingUi.recognizeSpeech(name, bossName, busyState, university, onPermission, status, scope, isUniversityMessage, nameState, stepMessage, onNext, step)
                            }
