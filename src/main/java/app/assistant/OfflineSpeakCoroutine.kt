// The app's offline fallback for a reply whose online clips failed (missing from the first commit):
// the local engine reads the rest of the text.
package app.assistant

import kotlinx.coroutines.coroutineScope

class OfflineSpeakCoroutine(private val spoken: String, private val remaining: String) {
    /** True when the local engine read the remaining text to the end. */
    suspend operator fun invoke(): Boolean = coroutineScope {
        // The engine is marked busy under the lock, so an idle release cannot free it mid-use.
        val engine = runCatching {
            synchronized(TtsPlayer.lock) {
                TtsPlayer.releaseJob?.cancel()
                TtsPlayer.releaseJob = null
                TtsPlayer.loadOfflineTts().also { TtsPlayer.busyCount++ }
            }
        }.getOrNull()
        if (engine == null) {
            TtsPlayer.setLoading(false)
            return@coroutineScope false
        }
        try {
            TtsPlayer.speakLocal(this, engine, remaining, spoken, "")
        } finally {
            TtsPlayer.endOfflineUse()
        }
    }
}
