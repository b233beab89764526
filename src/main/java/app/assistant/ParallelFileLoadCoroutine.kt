/*
 * Starts one async job per text in the caller's scope, each gated by the shared semaphore through
 * PermitFileLoadCoroutine, and returns the Results in input order, with failures kept inside each
 * Result.
 */
package app.assistant

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class ParallelFileLoadCoroutine(
    private val  texts: ArrayList<String>,
    private val  limiter: Semaphore
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Result<File?>> {
        val deferred =texts.map { text ->
            scope.async { PermitFileLoadCoroutine(limiter, text)() }
        }
        return if (deferred.isEmpty()) emptyList() else deferred.awaitAll()
    }
}
