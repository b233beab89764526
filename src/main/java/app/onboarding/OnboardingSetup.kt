package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun OnboardingSetup(
    rootDir: MutableState<String?>,
    introRetry: MutableState<String?>,
    selectedAssistant: MutableState<String?>,
    retryMessage: MutableState<String?>,
    resources: MutableState<Map<String, ByteArray>?>,
    applyLabel: MutableState<String?>,
    applyIssue: MutableState<String?>,
    introMessage: MutableState<String>,
    tourQ: ComposeStateList<TourMessage>,
    dismiss: () -> Unit,
    introMode: MutableState<String?>,
    scope: CoroutineScope,
) {
    // Forwards everything unchanged. The argument order differs from this signature, with scope
    // placed before applyIssue and dismiss before tourQ.
    recognizeSpeech(rootDir, introRetry, selectedAssistant, retryMessage, resources, applyLabel, scope, applyIssue, introMessage, introMode, dismiss, tourQ)
}

/**
 * The coroutine form Java builds with `new OnboardingSetup(..., null, dismiss, scope)` and launches:
 * the nine states come first (introMode last among them), then tourQ; runs [OnboardingSetup].
 */
internal class OnboardingSetup(
    private val rootDir: MutableState<String?>, private val introRetry: MutableState<String?>,
    private val selectedAssistant: MutableState<String?>, private val retryMessage: MutableState<String?>,
    private val resources: MutableState<Map<String, ByteArray>?>, private val applyLabel: MutableState<String?>,
    private val applyIssue: MutableState<String?>, private val introMessage: MutableState<String>,
    private val introMode: MutableState<String?>, private val tourQ: ComposeStateList<TourMessage>,
    completion: kotlin.coroutines.Continuation<*>?, private val dismiss: () -> Unit, private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        OnboardingSetup(rootDir, introRetry, selectedAssistant, retryMessage, resources, applyLabel, applyIssue, introMessage, tourQ, dismiss, introMode, scope)
    }
}
