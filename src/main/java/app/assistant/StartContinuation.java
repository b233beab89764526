/*
 * Holds the saved state of VoiceAssistant.continueListening across suspension.
 */
package app.assistant;

import Z1.d_2;
import b2.c_2;

/** Suspend state of VoiceAssistant.continueListening. */
public final class StartContinuation extends c_2 {
    public VoiceAssistant assistant;
    public Object result;
    public int resumeState;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        VoiceAssistant voiceAssistant = VoiceAssistant.instance;
        // continueListening is static, so this object keeps no owner and passes only itself.
        return VoiceAssistant.continueListening(this);
    }

    public StartContinuation(d_2 continuation) {
        super(continuation);
    }
}
