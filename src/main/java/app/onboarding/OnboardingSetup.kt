/*
 * Runs the setup stage of onboarding by passing its states, scope and dismiss callback to
 * recognizeSpeech. It also wraps that call in a class that can be launched as a suspend lambda.
 */
package app.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun OnboardingSetup(
    rootDir: MutableState<FormStep>,
    introRetry: MutableState<String>,
    selectedAssistant: MutableState<Boolean>,
    retryMessage: MutableState<String>,
    resources: MutableState<Boolean>,
    applyLabel: MutableState<Boolean>,
    applyIssue: MutableState<String>,
    introMessage: MutableState<String>,
    tourQ: MutableIntState,
    dismiss: () -> Unit,
    introMode: MutableState<String?>,
    scope: CoroutineScope,
) {
    // recognizeSpeech takes these in its own order: scope after applyLabel, then applyIssue and
    // introMessage, with introMode, dismiss and tourQ last. Several of them share a type, so a
    // swapped argument still compiles.
    recognizeSpeech(rootDir, introRetry, selectedAssistant, retryMessage, resources, applyLabel, scope, applyIssue, introMessage, introMode, dismiss, tourQ)
}

/**
 * The coroutine form Java builds with `new OnboardingSetup(..., null, dismiss, scope)` and launches:
 * the nine states come first (introMode last among them), then tourQ; runs [OnboardingSetup].
 */
internal class OnboardingSetup(
    private val rootDir: MutableState<FormStep>, private val introRetry: MutableState<String>,
    private val selectedAssistant: MutableState<Boolean>, private val retryMessage: MutableState<String>,
    private val resources: MutableState<Boolean>, private val applyLabel: MutableState<Boolean>,
    private val applyIssue: MutableState<String>, private val introMessage: MutableState<String>,
    private val introMode: MutableState<String?>, private val tourQ: MutableIntState,
    completion: kotlin.coroutines.Continuation<*>?, private val dismiss: () -> Unit, private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    /**
     * Maps the stored fields onto OnboardingSetup's parameter order. The scope given to the
     * constructor is passed on, not launchScope.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        OnboardingSetup(rootDir, introRetry, selectedAssistant, retryMessage, resources, applyLabel, applyIssue, introMessage, tourQ, dismiss, introMode, scope)
    }
}
