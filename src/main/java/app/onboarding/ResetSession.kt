package app.onboarding

import app.assistant.AssistantChat

// Resets the assistant session.
suspend fun resetSession() {
    // This only delegates. Nothing else is cleared here.
    AssistantChat.resetAssistant()
}
