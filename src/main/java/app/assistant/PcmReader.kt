// The app's microphone reader app.assistant.PcmReader (missing from the first commit): records one
// utterance at 16 kHz through UtteranceRecorder and publishes the input level for the voice orb.
package app.assistant

import android.media.AudioRecord
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AudioEffect
import android.media.audiofx.NoiseSuppressor
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PcmReader {
    @JvmField val instance = this

    /** Raised by a tap or stopAll; the capture loop ends at its next frame and keeps what it has. */
    @JvmField @Volatile var stopRequested = false

    /** Input loudness 0..1 of the latest frame. */
    @JvmField val level: MutableFloatState = mutableFloatStateOf(0f)

    /** Effects attached to the current recording, released when the utterance ends. */
    private val effects = ArrayList<AudioEffect>()

    private fun keepEffect(effect: AudioEffect) {
        synchronized(effects) { effects.add(effect) }
    }

    private fun releaseEffects() {
        synchronized(effects) {
            effects.forEach { runCatching { it.release() } }
            effects.clear()
        }
    }

    @JvmStatic fun setInputLevel(value: Float) {
        level.floatValue = value
    }

    /** Turns on the device's echo canceller and noise suppressor, where it has them, on the recorder's session. */
    @JvmStatic fun applyVoiceEffects(record: AudioRecord) {
        runCatching {
            if (AcousticEchoCanceler.isAvailable()) AcousticEchoCanceler.create(record.audioSessionId)?.also(::keepEffect)?.enabled = true
            if (NoiseSuppressor.isAvailable()) NoiseSuppressor.create(record.audioSessionId)?.also(::keepEffect)?.enabled = true
        }
    }

    /** One utterance as a 16 kHz mono WAV, or null when nothing usable was heard. */
    suspend fun captureUtterance(): ByteArray? = readSamples()

    @Suppress("UNCHECKED_CAST")
    suspend fun readSamples(): ByteArray? = withContext(Dispatchers.IO) {
        // The recorder is a compiled suspend lambda; it is started through create, as launch does.
        val body = UtteranceRecorder(2, null) as suspend CoroutineScope.() -> ByteArray?
        try {
            suspendCoroutine { cont -> body.createCoroutine(this, cont).resume(Unit) }
        } finally {
            releaseEffects()
        }
    }
}
