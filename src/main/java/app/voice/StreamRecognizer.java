/*
 * Drives a Vosk speech recognizer only through reflection, so the org.vosk classes are reached by
 * name at run time. The constructor resolves acceptWaveForm, getFinalResult and reset once and
 * keeps the Method handles. acceptWaveform forwards audio through the stored handle, and release
 * closes both native objects.
 */
package app.voice;

import V1.Lazy;
import app.onboarding.ActionRunner;

import java.lang.reflect.Method;

public final class StreamRecognizer {
    public static final Lazy defaultDispatch = z1.u_2.M(new ActionRunner(10));
    /** Whether the Vosk classes can be used (read once from defaultDispatch). */
    public static final boolean isAvailable = (Boolean) defaultDispatch.getValue();
    public final Object owner;
    public final Object instance;
    public final Class<?> recognizerClass;
    public final Method acceptGeneric;
    public final Method finalResultMethod;
    public final Method resetMethod;

    /**
     * A missing method fails here rather than on first use, and sneakyThrow passes the reflection
     * error on unwrapped.
     */
    public StreamRecognizer(Object owner, Object recognizer) {
        try {
            this.owner = owner;
            this.instance = recognizer;
            this.recognizerClass = recognizer.getClass();
            this.acceptGeneric = this.recognizerClass.getMethod("acceptWaveForm", short[].class, int.class);
            // A null parameter array makes getMethod look up the no-argument overload.
            this.finalResultMethod = this.recognizerClass.getMethod("getFinalResult", (Class<?>[]) null);
            this.resetMethod = this.recognizerClass.getMethod("reset", (Class<?>[]) null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Loads the Vosk model in dir and a 16 kHz recognizer on it; the model is the owner closed
     * after the recognizer. Throws when Vosk is missing or the model cannot be read.
     */
    public static StreamRecognizer create(java.io.File dir) {
        try {
            Class<?> modelClass = Class.forName("org.vosk.Model");
            Object model = modelClass.getConstructor(String.class).newInstance(dir.getPath());
            Object recognizer = Class.forName("org.vosk.Recognizer").getConstructor(modelClass, float.class)
                    .newInstance(model, 16000.0F);
            return new StreamRecognizer(model, recognizer);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void acceptWaveform(short[] pcm, int sampleRate) {
        try {
            // Any invocation failure is swallowed, so a frame that fails is dropped without
            // notice.
            this.acceptGeneric.invoke(this.instance, pcm, sampleRate);
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
    }

    /**
     * Each close has its own try, so a failure closing the recognizer still lets the model close.
     * The recognizer goes first because it was built on the model.
     */
    public final void release() {
        Object owner = this.owner;
        try {
            this.recognizerClass.getMethod("close", (Class<?>[]) null).invoke(this.instance, (Object[]) null);
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
        try {
            owner.getClass().getMethod("close", (Class<?>[]) null).invoke(owner, (Object[]) null);
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
    }

    // Rethrows reflection errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions escape
        // undeclared. The return type lets callers write throw sneakyThrow(th) and satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
