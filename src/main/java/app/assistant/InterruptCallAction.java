package app.assistant;

import Z1.d_2;
import app.logging.Analytics;
import util.HashUtils;
import v2.g_2;
import V1.p_2;

/**
 * On a true value (a call), stops a busy assistant and tells the user to try again after the call.
 */
public final class InterruptCallAction implements g_2 {
    public static final InterruptCallAction instance = new InterruptCallAction();

    @Override
    public final Object c(Object obj, d_2 continuation) {
        // Only true acts. A false value, or an idle assistant, leaves everything unchanged.
        if ((Boolean) obj) {
            VoiceAssistant voiceAssistant = VoiceAssistant.instance;
            if (VoiceAssistant.isBusy()) {
                // The label joins "call while " with the state name, e.g. "call while Speaking".
                Analytics.track(Analytics.instance, "voice_interrupt", HashUtils.concatPair("call while ", ((VoiceState) VoiceAssistant.state.getValue()).name()), null, 12);
                VoiceAssistant.setStatus("در حال تماس هستید؛ پس از تماس دوباره صدایم کنید.");
                VoiceAssistant.stopAll();
            }
        }
        return p_2.a;
    }
}
