// Stand-in for com.k2fsa.sherpa.onnx.Vad and its configs: no model; compute scores a frame by its energy.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.log10
import kotlin.math.sqrt

class SileroVadModelConfig(
    var model: String,
    var threshold: Float,
    var minSilenceDuration: Float,
    var minSpeechDuration: Float,
    var windowSize: Int,
    var maxSpeechDuration: Float,
)

class VadModelConfig(
    var sileroVadModelConfig: SileroVadModelConfig,
    var otherModelConfig: Any?,
    var sampleRate: Int,
    var numThreads: Int,
    var provider: String,
    var debug: Boolean,
) {
    /** The form Kotlin compiles for calls that leave parameters at their defaults (bit i = parameter i). */
    constructor(
        sileroVadModelConfig: SileroVadModelConfig, otherModelConfig: Any?, sampleRate: Int, numThreads: Int,
        provider: String?, debug: Boolean, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        sileroVadModelConfig,
        if (mask and 2 != 0) null else otherModelConfig,
        if (mask and 4 != 0) 16000 else sampleRate,
        if (mask and 8 != 0) 1 else numThreads,
        if (mask and 16 != 0) "cpu" else provider ?: "cpu",
        if (mask and 32 != 0) false else debug,
    )
}

class Vad(assetManager: AssetManager? = null, var config: VadModelConfig) {
    /** Speech likelihood of the frame: 0 at -45 dBFS or below, 1 at -20 dBFS or above. */
    fun compute(samples: FloatArray): Float {
        var sum = 0.0
        for (s in samples) sum += s.toDouble() * s
        val rms = sqrt(sum / maxOf(1, samples.size))
        val db = 20 * log10(rms + 1e-9)
        return ((db + 45) / 25).coerceIn(0.0, 1.0).toFloat()
    }

    fun release() {
    }
}
