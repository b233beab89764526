/*
 * Captures one spoken utterance from the microphone and returns it as WAV bytes, or null when it
 * cannot or should not record. g checks for a call, opens a 16 kHz mono AudioRecord, routed to a
 * Bluetooth device when one is started, and reads 512-sample frames that a low-pass filter and a
 * VoiceDetector score for speech. Frames before speech fill a 500 ms ring buffer that becomes the
 * head of the recording once speech starts; later frames are appended until speech ends. The
 * finally block stops and releases the recorder, detector and Bluetooth route; the trimmed PCM
 * then goes to Voiceprint and is wrapped in a 44-byte header.
 */
package app.assistant;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioRecord;

import app.voice.BluetoothMicManager;
import app.voice.CallGuard;
import app.voice.CaptureState;
import app.voice.LowPassFilter;
import app.voice.VoiceDetector;
import app.voice.Voiceprint;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class UtteranceRecorder extends b2.i_2 implements Function2 {
    /**
     * Scope handed to e; g passes it to s2.C_2.u before each read and ends capture when that
     * returns false.
     */
    public Object scope;

    public UtteranceRecorder(int i, Z1.d_2 continuation) {
        super(i, continuation);
    }

    // Writes the samples as little-endian 16-bit PCM, at most 512 samples per chunk.
    public static final void writePcm(ByteBuffer byteBuffer, ByteArrayOutputStream byteArrayOutputStream, short[] sArr, int i) {
        int i2 = 0;
        while (i2 < i) {
            int min = Math.min(512, i - i2);
            ((Buffer) byteBuffer).clear();
            for (int i3 = 0; i3 < min; i3++) {
                byteBuffer.putShort(sArr[i2 + i3]);
            }
            byteArrayOutputStream.write(byteBuffer.array(), 0, min * 2);
            i2 += min;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UtteranceRecorder) e((Z1.d_2) obj2, (s2.A_2) obj)).g(V1.p_2.a);
    }

    @Override // b2.i_2
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        // Each invoke builds a fresh instance holding the given scope, so no capture state carries
        // over between calls.
        UtteranceRecorder suspendLambda = new UtteranceRecorder(2, continuation);
        suspendLambda.scope = obj;
        return suspendLambda;
    }

    // Records one utterance from the microphone and returns it as a 16 kHz mono WAV, or null.
    @Override // b2.i_2
    public final Object g(Object obj) {
        H1.f_2.p0(obj);
        s2.A_2 coroutineScope = (s2.A_2) this.scope;
        // Cleared at the start; if it becomes true during capture, the loop stops before the next
        // read.
        PcmReader.stopRequested = false;
        // Nothing is recorded while CallGuard.refreshCallState returns true.
        if (CallGuard.refreshCallState(UpdateManager.getContext())) {
            return null;
        }
        // 16 kHz, mono, 16-bit PCM
        int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        // A size of zero or below means the format was rejected or the query failed, so there is
        // nothing to open.
        if (minBufferSize <= 0) {
            return null;
        }
        AudioDeviceInfo bluetoothDevice = BluetoothMicManager.instance.startBluetoothMic(UpdateManager.getContext());
        Object created;
        try {
            // At least 16384 bytes, which is 512 ms of audio at 32000 bytes per second.
            int bufferSize = Math.max(minBufferSize, 16384);
            created = new AudioRecord(7, 16000, 16, 2, bufferSize);
        } catch (Throwable th) {
            // A construction failure is caught and the value from H1.f_2.J takes its place; the
            // cast below treats a V1.k_2 as no recorder.
            created = H1.f_2.J(th);
        }
        AudioRecord record = (AudioRecord) (created instanceof V1.k_2 ? null : created);
        // A recorder in any state other than 1 is released, and a started Bluetooth route stopped,
        // before returning null.
        if (record == null || record.getState() != 1) {
            if (record != null) {
                record.release();
            }
            if (bluetoothDevice != null) {
                BluetoothMicManager.instance.stopBluetoothMic(UpdateManager.getContext());
            }
            return null;
        }
        if (bluetoothDevice != null) {
            // A failure to prefer the Bluetooth device is passed to H1.f_2.J and recording goes
            // on.
            try {
                record.setPreferredDevice(bluetoothDevice);
            } catch (Throwable th) {
                H1.f_2.J(th);
            }
        }
        PcmReader.applyVoiceEffects(record);
        Context context = UpdateManager.getContext();
        VoiceDetector detector = new VoiceDetector(context);
        LowPassFilter filter = new LowPassFilter();
        // Preference end_silence_ms, default 1600, passed with bounds 800 and 3000 to l2.a_2.H.
        int endSilenceMs = l2.a_2.H(UpdateManager.getPrefs().getInt("end_silence_ms", 1600), 800, 3000);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Ring buffer holding the last 500 ms before speech starts
        short[] preRoll = new short[8000];
        short[] frame = new short[512];
        float[] frameFloats = new float[512];
        // Room for one 512-sample chunk at two bytes per sample, as writePcm needs.
        ByteBuffer pcmBuffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        boolean started = false;
        // Byte offset in stream just after the last frame judged as speech; the output is cut
        // there plus a tail.
        int speechEndBytes = 0;
        try {
            record.startRecording();
            int waitedMs = 0;
            int ringPos = 0;
            boolean ringFull = false;
            boolean inSpeech = false;
            int voicedMs = 0;
            int speechMs = 0;
            int silenceMs = 0;
            // -1 means no hangover count is running; any voiced frame sets it back.
            int hangoverMs = -1;
            capture:
            while (true) {
                int read;
                do {
                    // Leaving the loop here still yields a WAV if speech has started, built from
                    // what was captured so far.
                    if (!s2.C_2.u(coroutineScope) || PcmReader.stopRequested) {
                        break capture;
                    }
                    read = record.read(frame, 0, 512);
                    // A negative value is an error code from the recorder, so capture ends.
                    if (read < 0) {
                        return null;
                    }
                } while (read <= 0);
                if (read < 512) {
                    // Short reads are zero-padded so the filter and detector get a full 512-sample
                    // frame, while the RMS uses only the samples read.
                    Arrays.fill(frame, read, 512, (short) 0);
                }
                double sum = 0.0;
                for (int i = 0; i < read; i++) {
                    double sample = frame[i];
                    sum = sample * sample + sum;
                }
                double rms = Math.sqrt(sum / Math.max(1, read));
                filter.process(frame, frameFloats);
                // E.g. samples all at ±3000 give an RMS of 3000 and a ratio of 1.0, and silence
                // gives 0; the ratio goes with bounds 0 and 1 to l2.a_2.F.
                PcmReader.setInputLevel((float) l2.a_2.F(rms / 3000.0, 0.0, 1.0));
                float probability = detector.speechProbability(frameFloats);
                // Entering speech needs a probability above 0.5, staying in it only above 0.35, so
                // short dips do not end an utterance.
                boolean voiced = inSpeech ? probability > 0.35F : probability > 0.5F;
                CaptureState event = CaptureState.None;
                // Each frame of 512 samples is 32 ms long
                if (!inSpeech) {
                    if (voiced) {
                        voicedMs += 32;
                    } else {
                        voicedMs = 0;
                    }
                    // Start needs 192 ms, i.e. six voiced frames in a row; any unvoiced frame
                    // resets the count.
                    if (voicedMs >= 192) {
                        event = CaptureState.Start;
                        speechMs = voicedMs;
                        hangoverMs = -1;
                        inSpeech = true;
                        silenceMs = 0;
                    }
                } else {
                    speechMs += 32;
                    if (voiced) {
                        hangoverMs = -1;
                        silenceMs = 0;
                    } else {
                        silenceMs += 32;
                    }
                    // Speech is cut off after 60000 ms, 1875 frames, even if still voiced.
                    if (speechMs >= 60000) {
                        event = CaptureState.End;
                        inSpeech = false;
                    } else if (silenceMs >= endSilenceMs) {
                        if (hangoverMs < 0) {
                            hangoverMs = 0;
                        }
                        hangoverMs += 32;
                        if (hangoverMs >= 1200) {
                            event = CaptureState.End;
                            inSpeech = false;
                            voicedMs = 0;
                        }
                    }
                }
                // Before speech, every frame goes into the ring; ringFull records that it has
                // wrapped at least once, so all 8000 slots hold audio.
                if (!started) {
                    for (int i = 0; i < read; i++) {
                        preRoll[ringPos] = frame[i];
                        ringPos++;
                        ringPos %= 8000;
                        if (ringPos == 0) {
                            ringFull = true;
                        }
                    }
                    waitedMs += 32;
                    if (event == CaptureState.Start) {
                        short[] head;
                        // A wrapped ring is unrolled oldest-first from ringPos; e.g. with ringPos
                        // 3000 the head is samples 3000 to 7999, then 0 to 2999. Unwrapped, only
                        // the first ringPos samples exist.
                        if (ringFull) {
                            head = new short[8000];
                            for (int i = 0; i < 8000; i++) {
                                head[i] = preRoll[(ringPos + i) % 8000];
                            }
                        } else {
                            head = Arrays.copyOf(preRoll, ringPos);
                        }
                        writePcm(pcmBuffer, stream, head, head.length);
                        // The starting frame is already in the ring, so it ends the head, and
                        // continue keeps it from being written twice.
                        speechEndBytes = stream.size();
                        started = true;
                        continue;
                    }
                    // Gives up when no speech starts within 9000 ms, which happens on the 282nd
                    // frame at 9024 ms.
                    if (waitedMs >= 9000) {
                        return null;
                    }
                    if (CallGuard.isInCall()) {
                        return null;
                    }
                } else {
                    writePcm(pcmBuffer, stream, frame, read);
                    // Any frame above 0.35 moves the cut point to the end of the stream so far, so
                    // trailing silence after it is trimmed later.
                    if (probability > 0.35F) {
                        speechEndBytes = stream.size();
                    }
                    if (event == CaptureState.End) {
                        break;
                    }
                    if (CallGuard.isInCall()) {
                        return null;
                    }
                }
            }
        } finally {
            // Runs on every exit from the capture loop, including the null returns inside it; a
            // failed stop is passed to H1.f_2.J so release still happens, and the input level is
            // reset to 0.
            try {
                record.stop();
            } catch (Throwable th) {
                H1.f_2.J(th);
            }
            record.release();
            detector.release();
            if (bluetoothDevice != null) {
                BluetoothMicManager.instance.stopBluetoothMic(UpdateManager.getContext());
            }
            PcmReader.setInputLevel(0.0F);
        }
        if (!started) {
            return null;
        }
        byte[] captured = stream.toByteArray();
        // Keep 300 ms after the last voiced frame
        speechEndBytes += 9600;
        int length = captured.length;
        // E.g. speech ending 100000 bytes in, with a 105000-byte stream: 109600 exceeds the
        // length, so the cut is at 105000.
        if (speechEndBytes > length) {
            speechEndBytes = length;
        }
        app.panel.F_2.E(speechEndBytes, captured.length);
        byte[] pcm = Arrays.copyOfRange(captured, 0, speechEndBytes);
        // 10666 bytes is about 333 ms at 32000 bytes per second; shorter captures return null.
        if (pcm.length < 10666) {
            return null;
        }
        try {
            ShortBuffer shorts = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            short[] samples = new short[shorts.remaining()];
            shorts.get(samples);
            // A Voiceprint failure is passed to H1.f_2.J and never stops the WAV from being
            // returned.
            Voiceprint.instance.identify(samples);
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
        // 44-byte WAV header for 16 kHz mono 16-bit PCM
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        Charset charset = r2.a_2.a;
        header.put("RIFF".getBytes(charset));
        // RIFF size is the file length minus 8: the 36 remaining header bytes plus the data.
        header.putInt(pcm.length + 36);
        header.put("WAVE".getBytes(charset));
        header.put("fmt ".getBytes(charset));
        header.putInt(16);
        // Format 1, which is PCM, and one channel.
        header.putShort((short) 1);
        header.putShort((short) 1);
        header.putInt(16000);
        // Byte rate 16000 × 1 channel × 2 bytes = 32000, then block align 2 and 16 bits per
        // sample.
        header.putInt(32000);
        header.putShort((short) 2);
        header.putShort((short) 16);
        header.put("data".getBytes(charset));
        header.putInt(pcm.length);
        byte[] headerBytes = header.array();
        int headerLength = headerBytes.length;
        int pcmLength = pcm.length;
        // Header and PCM are joined into one array of 44 + pcm.length bytes.
        byte[] wav = Arrays.copyOf(headerBytes, headerLength + pcmLength);
        System.arraycopy(pcm, 0, wav, headerLength, pcmLength);
        return wav;
    }
}
