/*
 * Passes the chunk's bytes and the service's application context to downloader.process. Any thrown
 * error is logged under wake.follow and returned as a failed Result.
 */
package app.voice

import app.logging.Analytics
import app.audio.AudioSession
import ir.jaltador.app.wake.WakeService

class WakeFollowLogged(
    private val downloader: AudioSession,
    private val service: WakeService,
    private val request: PcmChunk,
) {
    // خطای پردازش ثبت می‌شود و در Result برمی‌گردد.
    suspend operator fun invoke(): Result<Unit> = runCatching {
        downloader.process(service.applicationContext, request.bytes)
    }.onFailure { Analytics.logError("wake.follow", it) }
}
