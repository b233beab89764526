/*
 * Coroutine body that calls VoiceAssistant.stopAll, stopping every voice activity of the
 * assistant. invoke builds a fresh instance through e and runs g at once.
 */
package app.assistant;

import kotlin.jvm.functions.Function2;
import b2.i_2;
import Z1.d_2;
import s2.A_2;
import H1.f_2;
import V1.p_2;

/** Stops all voice activity of the assistant. */
public final class ResetVoiceAction extends i_2 implements Function2 {
    @Override
    public final d_2 e(d_2 continuation, Object obj) {
        // Holds no state of its own, so every run starts the same way.
        return new ResetVoiceAction(2, continuation);
    }

    @Override
    public final Object g(Object obj) {
        f_2.p0(obj);
        VoiceAssistant voiceAssistant = VoiceAssistant.instance;
        // stopAll is static, so the instance reference read above it is not needed for the call.
        VoiceAssistant.stopAll();
        return p_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 coroutineScope = (A_2) obj;
        ResetVoiceAction resetVoiceAction = (ResetVoiceAction) e((d_2) obj2, coroutineScope);
        kotlin.Unit unit = p_2.a;
        resetVoiceAction.g(unit);
        // invoke returns Unit whatever g returned.
        return unit;
    }

    public ResetVoiceAction(int arity, d_2 continuation) {
        super(arity, continuation);
    }
}
