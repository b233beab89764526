/*
 * Waits one minute, then asks VoiceManager to stop with reason "idle".
 */
package app.assistant

import kotlinx.coroutines.delay

class IdleLogCoroutine {
    suspend operator fun invoke() {
        delay(60_000)
        VoiceManager.requestStop("idle")
    }
}
