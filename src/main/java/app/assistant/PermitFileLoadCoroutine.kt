/*
 * Holds one semaphore permit while synthesizing a single text, wraps the file or any throwable in
 * a Result, and returns the permit in finally even on failure.
 */
package app.assistant

import java.io.File
import kotlinx.coroutines.sync.Semaphore

class PermitFileLoadCoroutine(
    private val limiter: Semaphore,
    private val  inputText: String
) {
    suspend operator fun invoke(): Result<File?> {
        limiter.acquire()
        return try {
            Result.success(VoiceManager.getOrSynthesize(inputText, null))
        } catch (e: Throwable) {
            Result.failure(e)
        } finally {
            limiter.release()
        }
    }
}
