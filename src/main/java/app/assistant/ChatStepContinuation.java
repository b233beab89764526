/*
 * Holds the saved state of VoiceAssistant.followUp between suspension and resumption.
 */
package app.assistant;

import b2.c_2;

/** Suspend state of VoiceAssistant.followUp. */
public final class ChatStepContinuation extends c_2 {
    public VoiceAssistant assistant;
    public Object value;
    public int resumeState;
    public final VoiceAssistant owner;

    @Override
    public final Object g(Object obj) {
        this.value = obj;
        // The sign bit is set before followUp is re-entered, and followUp is then called with null
        // arguments, so the state saved in this object is what carries it forward.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.followUp(null, null, this);
    }

    public ChatStepContinuation(VoiceAssistant voiceAssistant, c_2 continuationBase) {
        super(continuationBase);
        this.owner = voiceAssistant;
    }
}
