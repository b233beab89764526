// Stand-in for com.k2fsa.sherpa.onnx.OnlineStream: the audio fed to an extractor or keyword spotter, and
// the spotter's per-stream state.
package com.k2fsa.sherpa.onnx

class OnlineStream {
    internal var samples = FloatArray(16000)
    internal var size = 0
    internal var sampleRate = 16000
    internal var consumed = 0
    internal var finished = false

    // Keyword spotter state, counted in 10 ms frames.
    internal var silenceFrames = 30
    internal var voicedFrames = 0
    internal var armed = false
    internal var keyword = ""

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.sampleRate = sampleRate
        if (size + samples.size > this.samples.size) {
            this.samples = this.samples.copyOf(maxOf(size + samples.size, this.samples.size * 2))
        }
        System.arraycopy(samples, 0, this.samples, size, samples.size)
        size += samples.size
    }

    fun inputFinished() {
        finished = true
    }

    fun release() {
        samples = FloatArray(0)
        size = 0
        consumed = 0
    }
}
