package app.voice;

import V1.Lazy;
import app.onboarding.ActionRunner;

import java.lang.reflect.Method;

/**
 * Drives a recognizer through reflection. The methods are looked up once, so a missing one makes
 * construction throw.
 */
public final class StreamRecognizer {
    public static final Lazy defaultDispatch = z1.u_2.M(new ActionRunner(10));
    public final Object owner;
    public final Object recognizer;
    public final Class<?> recognizerClass;
    public final Method acceptGeneric;
    public final Method finalGeneric;
    public final Method resetGeneric;

    public StreamRecognizer(Object owner, Object recognizer) {
        try {
            this.owner = owner;
            this.recognizer = recognizer;
            this.recognizerClass = recognizer.getClass();
            this.acceptGeneric = this.recognizerClass.getMethod("acceptWaveForm", short[].class, int.class);
            this.finalGeneric = this.recognizerClass.getMethod("getFinalResult", (Class<?>[]) null);
            this.resetGeneric = this.recognizerClass.getMethod("reset", (Class<?>[]) null);
        } catch (Throwable th) {
            // Rethrows the original reflection error unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Errors from the recognizer are swallowed, so a bad chunk is simply dropped.
     */
    public final void acceptWaveform(short[] pcm, int sampleRate) {
        try {
            this.acceptGeneric.invoke(this.recognizer, pcm, sampleRate);
        } catch (Throwable th) {
            H1.f_2.J(th);
        }
    }

    /**
     * Closes the recognizer first, then the owner. Each close has its own try, so a failure in one
     * doesn't skip the other.
     */
    public final void closeQuietly() {
        Object owner = this.owner;
        try {
            this.recognizerClass.getMethod("close", (Class<?>[]) null).invoke(this.recognizer, (Object[]) null);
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
        throw (T) thrown;
    }
}
