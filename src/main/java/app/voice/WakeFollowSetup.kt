package app.voice

import app.assistant.VoiceAssistant
import ir.jaltador.app.wake.WakeService

/**
 * Each invoke passes the same chunk's bytes again.
 */
class WakeFollowSetup(private val service: WakeService, private val request: PcmChunk) {
    // داده‌ی صوتی را همراه با Context برنامه به دستیار می‌دهد؛ خطا در Result برمی‌گردد.
    suspend operator fun invoke(): Result<Unit> = kotlin.runCatching { VoiceAssistant.wake(service.applicationContext, request.bytes) }
}
