/*
 * Speaks text through an offline sherpa-onnx engine as a coroutine body and returns a Boolean. The
 * text first goes through SpeechText.normalizeInput. Then, under TtsPlayer.lock, the engine is
 * loaded and TtsPlayer.busyCount raised, after which TtsPlayer.playOffline runs with the
 * normalized text, the original text and the model. If loading fails, setLoading(false) is called
 * and false is returned.
 */
package app.assistant;

import com.k2fsa.sherpa.onnx.OfflineTts;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.text.SpeechText;

public final class TtsModelLoader extends b2.i_2 implements Function2 {

    public final String model;
    public final String text;
    public Object scope;

    public TtsModelLoader(String str, String str2, Z1.d_2 completion) {
        super(2, completion);
        this.text = str;
        this.model = str2;
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 completion, Object value) {
        TtsModelLoader loader = new TtsModelLoader(this.text, this.model, completion);
        // g passes this scope to playOffline, so g must run on an instance made by e; invoke does
        // this.
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        s2.A_2 coroutineScope = (s2.A_2) scope;
        return ((TtsModelLoader) e((Z1.d_2) completion, coroutineScope)).g(V1.p_2.a);
    }

    @Override
    public final Object g(Object result) {
        Object loaded;
        H1.f_2.p0(result);
        s2.A_2 coroutineScope = (s2.A_2) this.scope;
        List list = SpeechText.items;
        String normalized = SpeechText.normalizeInput(this.text);
        // Text that r2.k_2.s0 flags after normalization returns false before the lock or the
        // engine is touched.
        if (r2.k_2.s0(normalized)) {
            return Boolean.FALSE;
        }
        try {
            TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
            synchronized (TtsPlayer.lock) {
                // A pending release of the engine is dropped while it is in use again.
                s2.r0_2 job = TtsPlayer.releaseJob;
                if (job != null) {
                    job.a(null);
                }
                TtsPlayer.releaseJob = null;
                loaded = TtsPlayer.loadOfflineTts();
                // busyCount rises only when loadOfflineTts returns normally, and only that path
                // reaches endBusy in the finally block below.
                TtsPlayer.busyCount++;
            }
        } catch (Throwable th) {
            loaded = H1.f_2.J(th);
        }
        if (V1.l_2.a(loaded) == null) {
            OfflineTts tts = (OfflineTts) loaded;
            boolean spoken;
            try {
                TtsPlayer ttsPlayer4 = TtsPlayer.INSTANCE;
                spoken = TtsPlayer.playOffline(coroutineScope, tts, normalized, this.text, this.model);
            } finally {
                // Because this is in finally, endBusy still runs when playOffline throws.
                TtsPlayer.endBusy();
            }
            return spoken;
        } else {
            TtsPlayer ttsPlayer6 = TtsPlayer.INSTANCE;
            TtsPlayer.setLoading(false);
            return Boolean.FALSE;
        }
    }
}
