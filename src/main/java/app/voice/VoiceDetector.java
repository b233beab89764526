/*
 * Scores each audio frame for speech, using a Silero model through sherpa-onnx when it loads and
 * an energy threshold otherwise. speechProbability measures the frame's level, gets a raw score
 * and then updates a StreamState. That state holds a smoothed level, a ring of recent levels with
 * a periodic percentile, and a ring of speech flags with an on/off state. When the state is on,
 * enough levels are stored and the smoothed level is not above the scaled percentile (at least
 * 40), the frame scores 0; otherwise the raw score is returned.
 */
package app.voice;

import android.content.Context;

import com.k2fsa.sherpa.onnx.SileroVadModelConfig;
import com.k2fsa.sherpa.onnx.Vad;
import com.k2fsa.sherpa.onnx.VadModelConfig;

import java.util.Arrays;

import V1.Failure;
import V1.Result;
import app.logging.Analytics;
import j2.Intrinsics;

public final class VoiceDetector {
    public final Vad vad;
    public double smoothedLevel;
    public final StreamState levelStats;

    public VoiceDetector(Context context) {
        Object newFailure;
        try {
            newFailure = new Vad(context.getAssets(), new VadModelConfig(new SileroVadModelConfig("silero_vad.onnx", 0.5f, 0.3f, 0.25f, 512, 60.0f), null, 16000, 1, null, false, 50, null));
        } catch (Throwable th) {
            newFailure = H1.f_2.J(th);
        }
        Throwable error = Result.a(newFailure);
        if (error != null) {
            Analytics.instance.error("ears.vad", error);
        }
        // A failed load is logged under ears.vad and leaves vad null, which sends every frame to
        // speechScore.
        Vad vad = (Vad) (newFailure instanceof Failure ? null : newFailure);
        this.vad = vad;
        // A negative level means none has been seen yet, so the first speechScore call stores its
        // input directly.
        this.smoothedLevel = -1.0d;
        this.levelStats = new StreamState();
    }

    // Energy-based fallback when the VAD model is not available.
    public final float speechScore(double d) {
        // Inputs three or more times the tracked level are kept out of the average, so loud bursts
        // do not raise it; quieter inputs move it 3% toward the new value. Example: at level 200,
        // an input of 600 is not averaged and beats max(500, 300), so it scores 0.9. An input of
        // 400 moves the level to 206 and scores 0.1.
        double d2 = this.smoothedLevel;
        if (d2 < 0.0d) {
            this.smoothedLevel = d;
        } else if (d < 3 * d2) {
            this.smoothedLevel = (0.03d * d) + (d2 * 0.97d);
        }
        return d > Math.max(this.smoothedLevel * 2.5d, 300.0d) ? 0.9f : 0.1f;
    }

    /**
     * Samples are floats with 1.0 as full scale, and their RMS is scaled by 32768 into 16-bit
     * units, so samples all at 0.01 give about 327.7. An empty array gives 0, because the divisor
     * is at least 1.
     */
    public final float speechProbability(float[] fArr) {
        double d = 0.0d;
        double d2 = 0.0d;
        for (float f2 : fArr) {
            double d3 = f2;
            d2 += d3 * d3;
        }
        double sqrt2 = Math.sqrt(d2 / Math.max(1, fArr.length)) * 32768.0d;
        Vad vad = this.vad;
        float f;
        if (vad != null) {
            Object newFailure;
            try {
                newFailure = vad.compute(fArr);
            } catch (Throwable th) {
                newFailure = H1.f_2.J(th);
            }
            // If the model throws on this frame, only this frame falls back to the energy score.
            f = ((Number) (Result.a(newFailure) != null ? Float.valueOf(speechScore(sqrt2)) : newFailure)).floatValue();
        } else {
            f = speechScore(sqrt2);
        }
        StreamState streamState = this.levelStats;
        double d3 = streamState.minimum;
        // A negative stored value counts as unset and is replaced outright. Otherwise the new
        // level gets weight 0.2, so 100 followed by 200 gives 120.
        if (!(d3 < 0.0d)) {
            sqrt2 = (sqrt2 * 0.2d) + (d3 * 0.8d);
        }
        streamState.minimum = sqrt2;
        int i4 = streamState.index;
        double[] dArr = streamState.history;
        dArr[i4] = sqrt2;
        streamState.index = (i4 + 1) % dArr.length;
        int i6 = streamState.count;
        if (i6 < dArr.length) {
            streamState.count = i6 + 1;
        }
        // The percentile is refreshed on every 16th frame, starting with the first, and on any
        // frame while maximum is still negative.
        if (streamState.offset++ % 16 == 0 || streamState.maximum < 0.0d) {
            double[] copyOf = Arrays.copyOf(dArr, streamState.count);
            Intrinsics.d("copyOf(...)", copyOf);
            if (copyOf.length > 1) {
                Arrays.sort(copyOf);
            }
            // Linearly interpolated percentile of the recent levels.
            if (copyOf.length != 0) {
                // frameSize serves as the percentile in percent. Example: five sorted levels and a
                // frameSize of 20 give position 0.8, so the result is 0.2 of the lowest level plus
                // 0.8 of the second.
                double length = ((copyOf.length - 1) * streamState.frameSize) / 100.0d;
                int floor = (int) length;
                double d4 = length - floor;
                int i8 = floor + 1;
                if (i8 < copyOf.length) {
                    double d5 = (1 - d4) * copyOf[floor];
                    d = (copyOf[i8] * d4) + d5;
                } else {
                    d = copyOf[floor];
                }
            }
            streamState.maximum = d;
        }
        boolean z = f > 0.5f;
        int i9 = streamState.length;
        boolean[] zArr = streamState.flags;
        // Once the flag ring is full, the oldest flag is about to be overwritten, so its hit is
        // taken out of total first.
        if (i9 == zArr.length) {
            if (zArr[streamState.position]) {
                streamState.total--;
            }
        } else {
            streamState.length = i9 + 1;
        }
        int i10 = streamState.position;
        zArr[i10] = z;
        if (z) {
            streamState.total++;
        }
        streamState.position = (i10 + 1) % zArr.length;
        // The ratio divides by the full ring size, not the filled part, so early frames need more
        // hits. With 20 slots, 10 filled and all true, the ratio is 0.5 and the state stays off.
        double d6 = (double) streamState.total / zArr.length;
        boolean z2 = streamState.active;
        // Turning on needs 70% and a ring at least half full, and turning off needs a drop below
        // 40%. The gap between the two keeps the state from flickering around a single threshold.
        if (!z2 && streamState.length >= zArr.length / 2 && d6 >= 0.7d) {
            streamState.active = true;
        } else if (z2 && d6 < 0.4d) {
            streamState.active = false;
        }
        return streamState.active && streamState.count >= 31 && !(streamState.minimum > Math.max(streamState.maximum * streamState.scale, 40.0d)) ? 0.0f : f;
    }

    /**
     * Errors from the native release are swallowed, so nothing is thrown out of this method.
     */
    public final void release() {
        try {
            Vad vad = this.vad;
            if (vad != null) {
                vad.release();
            }
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
    }
}
