/*
 * Returns the result of syncAssistantName(true), which may be null, unchanged.
 */
package app.onboarding

import app.assistant.NameResult

suspend fun readyState(): NameResult? {
            val refreshed = app.assistant.AssistantChat.syncAssistantName(true)
            return refreshed
        }
