// Stand-in for com.k2fsa.sherpa.onnx.KeywordSpotter and its configs: no model; it fires on a short voiced
// burst (0.15-1.5 s) that follows 0.3 s of silence and is followed by 0.2 s of silence, judged by the
// energy of 10 ms frames, and reports the first keyword of its keywords file.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.sqrt

class FeatureConfig(
    var sampleRate: Int = 16000,
    var featureDim: Int = 80,
)

class OnlineTransducerModelConfig(
    var encoder: String = "",
    var decoder: String = "",
    var joiner: String = "",
)

class OnlineModelConfig(
    var transducer: OnlineTransducerModelConfig = OnlineTransducerModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var provider: String = "cpu",
)

class KeywordSpotterConfig(
    var featConfig: FeatureConfig = FeatureConfig(),
    var modelConfig: OnlineModelConfig = OnlineModelConfig(),
    var keywordsFile: String = "",
    var keywordsScore: Float = 1.5f,
    var keywordsThreshold: Float = 0.25f,
    var numTrailingBlanks: Int = 2,
)

class KeywordSpotterResult(val keyword: String)

class KeywordSpotter(assetManager: AssetManager? = null, var config: KeywordSpotterConfig) {
    /**
     * No model is loaded and the asset manager is ignored; the keyword is read from keywordsFile
     * as a plain file path, and a missing or unreadable file leaves it empty, so every detection
     * then reports an empty keyword.
     */
    private val keyword: String = runCatching {
        File(config.keywordsFile).readLines().firstOrNull { it.isNotBlank() }?.trim()
    }.getOrNull() ?: ""

    fun createStream(): OnlineStream = OnlineStream()

    fun isReady(stream: OnlineStream): Boolean = stream.size - stream.consumed >= frameLength(stream)

    /** Reads one frame. */
    fun decode(stream: OnlineStream) {
        val n = frameLength(stream)
        if (stream.size - stream.consumed < n) return
        var sum = 0.0
        for (i in stream.consumed until stream.consumed + n) sum += stream.samples[i].toDouble() * stream.samples[i]
        stream.consumed += n
        if (sqrt(sum / n) >= VOICED_RMS) {
            if (stream.voicedFrames == 0) stream.armed = stream.silenceFrames >= 30
            stream.voicedFrames++
            stream.silenceFrames = 0
        } else {
            stream.silenceFrames++
            if (stream.voicedFrames > 0 && stream.silenceFrames >= 20) {
                if (stream.armed && stream.voicedFrames in 15..150) stream.keyword = keyword
                stream.voicedFrames = 0
            }
        }
    }

    fun getResult(stream: OnlineStream): KeywordSpotterResult = KeywordSpotterResult(stream.keyword)

    fun reset(stream: OnlineStream) {
        stream.keyword = ""
        stream.voicedFrames = 0
    }

    /**
     * Empty here, while the sherpa-onnx class frees its native spotter.
     */
    fun release() {
    }

    private fun frameLength(stream: OnlineStream) = maxOf(1, stream.sampleRate / 100)

    companion object {
        private const val VOICED_RMS = 0.015
    }
}
