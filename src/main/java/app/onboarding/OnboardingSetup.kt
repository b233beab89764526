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
