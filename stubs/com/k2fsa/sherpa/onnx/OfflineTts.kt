// Stand-in for com.k2fsa.sherpa.onnx.OfflineTts and its configs: no model; each sentence becomes a soft
// tone of 60 ms a letter (silence for spaces), handed to the callback sentence by sentence.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

class OfflineTtsVitsModelConfig(
    var model: String = "",
    var tokens: String = "",
    var dataDir: String = "",
)

class OfflineTtsModelConfig(
    var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig(),
    var numThreads: Int = 1,
)

class OfflineTtsConfig(
    var model: OfflineTtsModelConfig = OfflineTtsModelConfig(),
    var maxNumSentences: Int = 1,
)

class OfflineTts(assetManager: AssetManager? = null, var config: OfflineTtsConfig) {
    /**
     * Fixed at 22050 Hz here, while the library reports the loaded model's own rate.
     */
    fun sampleRate(): Int = SAMPLE_RATE

    /** Stops early when the callback returns 0. */
    fun generateWithCallback(text: String, sid: Int, speed: Float, callback: (FloatArray) -> Int) {
        // sid is not used, so every speaker id gives the same tones, while the library picks the
        // voice by it.
        val sentences = text.split(Regex("(?<=[.!?؟\n])")).filter { it.isNotBlank() }
        val step = maxOf(1, config.maxNumSentences)
        for (i in sentences.indices step step) {
            val chunk = sentences.subList(i, min(sentences.size, i + step)).joinToString("")
            if (callback(render(chunk.trim(), if (speed > 0) speed else 1f)) == 0) return
        }
    }

    fun release() {
    }

    private fun render(text: String, speed: Float): FloatArray {
        val perLetter = (SAMPLE_RATE * 0.06 / speed).toInt()
        val out = FloatArray(text.length * perLetter)
        for ((index, ch) in text.withIndex()) {
            if (ch.isWhitespace()) continue
            val pitch = 120.0 + (ch.code % 12) * 15.0
            val base = index * perLetter
            for (i in 0 until perLetter) {
                val fade = min(1.0, min(i, perLetter - i) / (perLetter * 0.1))
                out[base + i] = (0.2 * fade * sin(2 * PI * pitch * i / SAMPLE_RATE)).toFloat()
            }
        }
        return out
    }

    companion object {
        private const val SAMPLE_RATE = 22050
    }
}
