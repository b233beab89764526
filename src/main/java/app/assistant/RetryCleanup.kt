/*
 * Continues listening and always ends the session afterward, even on failure.
 */
package app.assistant

object RetryCleanup {
    suspend fun run() {
        try {
            VoiceAssistant.continueListening()
        } finally {
            VoiceAssistant.finishSession()
        }
    }
}
