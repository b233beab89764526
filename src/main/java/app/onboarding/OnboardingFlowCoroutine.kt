/*
 * Forwards twelve onboarding arguments to OnboardingUi.recognizeSpeech, and wraps that call in a
 * suspend lambda class that Java constructs and launches. The class takes its arguments in a
 * different order than onboardingFlow, with onNext and scope last and a completion argument that
 * is not stored, so the constructor order and the call order must be kept in step whenever either
 * signature changes.
 */
package app.onboarding

import J.g0_2
import J.k0_2
import app.panel.OnboardingUi
import kotlinx.coroutines.CoroutineScope

suspend fun onboardingFlow(
                                name: g0_2<FormStep>,
                                bossName: g0_2<String>,
                                busyState: g0_2<Boolean>,
                                university: g0_2<String>,
                                onPermission: g0_2<Boolean>,
                                scope: CoroutineScope,
                                status: g0_2<Boolean>,
                                isUniversityMessage: g0_2<String>,
                                nameState: g0_2<String>,
                                stepMessage: g0_2<String?>,
                                onNext: () -> Unit,
                                step: k0_2<Int>
                            ) {
                                // The order differs from onboardingFlow's own: status moves after
                                // scope here, so arguments cannot be passed by copying this
                                // signature's order.
                                OnboardingUi.recognizeSpeech(name, bossName, busyState, university, onPermission, status, scope, isUniversityMessage, nameState, stepMessage, onNext, step)
                            }

/**
 * The coroutine form Java builds with `new OnboardingFlowCoroutine(states..., step, null, onNext, scope)`
 * and launches: the nine states in signature order without scope; runs [onboardingFlow].
 */
class OnboardingFlowCoroutine(
    private val name: g0_2<FormStep>, private val bossName: g0_2<String>, private val busyState: g0_2<Boolean>,
    private val university: g0_2<String>, private val onPermission: g0_2<Boolean>, private val status: g0_2<Boolean>,
    private val isUniversityMessage: g0_2<String>, private val nameState: g0_2<String>, private val stepMessage: g0_2<String?>,
    private val step: k0_2<Int>, completion: kotlin.coroutines.Continuation<*>?, private val onNext: () -> Unit,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs with the scope captured at construction, not the launchScope this lambda is invoked
     * with.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        onboardingFlow(name, bossName, busyState, university, onPermission, scope, status, isUniversityMessage, nameState, stepMessage, onNext, step)
    }
}
