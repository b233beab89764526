// Stand-in for com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractor and its config: no model; the embedding is
// the mean log energy of the voiced frames in 24 bands (150-3800 Hz), less its average, so recordings of
// one voice land closer together than recordings of different voices.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sqrt

class SpeakerEmbeddingExtractorConfig(
    var model: String,
    var numThreads: Int,
    var debug: Boolean,
    var provider: String,
) {
    /** The form Kotlin compiles for calls that leave parameters at their defaults (bit i = parameter i). */
    constructor(
        model: String, numThreads: Int, debug: Boolean, provider: String?, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        model,
        if (mask and 2 != 0) 1 else numThreads,
        if (mask and 4 != 0) false else debug,
        if (mask and 8 != 0) "cpu" else provider ?: "cpu",
    )
}

class SpeakerEmbeddingExtractor(assetManager: AssetManager?, var config: SpeakerEmbeddingExtractorConfig) {
    /** The form Kotlin compiles for calls that leave parameters at their defaults (bit i = parameter i). */
    constructor(
        assetManager: AssetManager?, config: SpeakerEmbeddingExtractorConfig, mask: Int, marker: DefaultConstructorMarker?,
    ) : this(if (mask and 1 != 0) null else assetManager, config)

    fun createStream(): OnlineStream = OnlineStream()

    /** A quarter second of audio is enough. */
    fun isReady(stream: OnlineStream): Boolean = stream.size >= stream.sampleRate / 4

    fun compute(stream: OnlineStream): FloatArray {
        val rate = stream.sampleRate.toDouble()
        val frame = 512
        val hop = 256
        val centres = DoubleArray(BANDS) { 150.0 * (3800.0 / 150.0).pow(it / (BANDS - 1.0)) }
        val window = DoubleArray(frame) { 0.5 - 0.5 * cos(2 * PI * it / (frame - 1)) }
        val sums = DoubleArray(BANDS)
        var frames = 0
        val loudest = loudestRms(stream, frame, hop)
        var start = 0
        while (start + frame <= stream.size) {
            if (rms(stream.samples, start, frame) >= loudest * 0.25) {
                for (b in 0 until BANDS) {
                    sums[b] += ln(goertzel(stream.samples, start, window, centres[b] / rate) + 1e-10)
                }
                frames++
            }
            start += hop
        }
        val vector = FloatArray(BANDS) { if (frames == 0) 0f else (sums[it] / frames).toFloat() }
        val mean = vector.average().toFloat()
        for (i in vector.indices) vector[i] -= mean
        return vector
    }

    fun release() {
    }

    private fun loudestRms(stream: OnlineStream, frame: Int, hop: Int): Double {
        var loudest = 0.0
        var start = 0
        while (start + frame <= stream.size) {
            loudest = maxOf(loudest, rms(stream.samples, start, frame))
            start += hop
        }
        return loudest
    }

    private fun rms(x: FloatArray, start: Int, n: Int): Double {
        var sum = 0.0
        for (i in start until start + n) sum += x[i].toDouble() * x[i]
        return sqrt(sum / n)
    }

    /** Power of the windowed frame at the given frequency (cycles per sample). */
    private fun goertzel(x: FloatArray, start: Int, window: DoubleArray, frequency: Double): Double {
        val coefficient = 2 * cos(2 * PI * frequency)
        var s1 = 0.0
        var s2 = 0.0
        for (i in window.indices) {
            val s0 = x[start + i] * window[i] + coefficient * s1 - s2
            s2 = s1
            s1 = s0
        }
        return s1 * s1 + s2 * s2 - coefficient * s1 * s2
    }

    companion object {
        private const val BANDS = 24
    }
}
