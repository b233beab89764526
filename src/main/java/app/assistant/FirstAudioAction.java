/*
 * Callback with two jobs, chosen by mode. Modes 0, 1 and 2 do the same thing: they record the
 * elapsed "first_audio" phase on a PerfTimer and clear the assistant's request id. Mode 3, and any
 * other value, toggles a time in a Set held by a state object. The second constructor always sets
 * mode 3.
 */
package app.assistant;

import java.util.LinkedHashSet;
import java.util.Set;

import app.alerts.AlertScreens;
import J.g0_2;
import W1.A_2;
import W1.B_2;
import j2.j_2;
import V1.p_2;
import kotlin.jvm.functions.Function0;

/**
 * Modes 0-2 record the first-audio time on a PerfTimer and clear the request id;
 * mode 3 toggles the time in a set held by a state.
 */
public final class FirstAudioAction implements Function0 {
    public final int mode;
    public final long time;
    public final Object target;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = p_2.a;
        long time = this.time;
        Object target = this.target;
        // Modes 0 to 2 differ only in the value passed to the constructor; each one casts target
        // to PerfTimer, so target must be a PerfTimer for these modes.
        switch (this.mode) {
            case 0:
                ((PerfTimer) target).recordPhase(time, "first_audio");
                VoiceAssistant assistant = VoiceAssistant.instance;
                VoiceAssistant.setRequestId(null);
                return unit;
            case 1:
                ((PerfTimer) target).recordPhase(time, "first_audio");
                VoiceAssistant assistant2 = VoiceAssistant.instance;
                VoiceAssistant.setRequestId(null);
                return unit;
            case 2:
                ((PerfTimer) target).recordPhase(time, "first_audio");
                VoiceAssistant assistant3 = VoiceAssistant.instance;
                VoiceAssistant.setRequestId(null);
                return unit;
            default:
                Object nextId = AlertScreens.channelTypes;
                g0_2 state = (g0_2) target;
                // contains is given a boxed Long, so only Long elements of the set can match.
                if (((Set) state.getValue()).contains(time)) {
                    state.setValue(B_2.X((Set) state.getValue(), time));
                } else {
                    Set value = (Set) state.getValue();
                    Long boxed = Long.valueOf(time);
                    j_2.e("<this>", value);
                    // A new LinkedHashSet is built rather than adding to the current set, so
                    // setValue receives a different object, and the new time goes last after the
                    // existing elements in their order.
                    Set plus = new LinkedHashSet(A_2.t0(value.size() + 1));
                    plus.addAll(value);
                    plus.add(boxed);
                    state.setValue(plus);
                }
                return unit;
        }
    }

    /**
     * target holds a PerfTimer for modes 0 to 2.
     */
    public FirstAudioAction(PerfTimer perfTimer, long time, int mode) {
        this.mode = mode;
        this.target = perfTimer;
        this.time = time;
    }

    /**
     * target holds the state whose value is a Set of times.
     */
    public FirstAudioAction(long time, g0_2 mutableState) {
        this.mode = 3;
        this.time = time;
        this.target = mutableState;
    }
}
