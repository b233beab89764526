/*
 * Prefetches chunks for all texts and discards any thrown error.
 */
package app.assistant

class PlayAllTextsCoroutine(
    private val  texts: List<String>
) {
    suspend operator fun invoke() {
        // Failures are ignored.
        runCatching { VoiceManager.prefetchChunks(texts) }
    }
}
