/*
 * Holds the saved state of VoiceAssistant.sendImage across suspension: the assistant, timer, text,
 * step and start time.
 */
package app.assistant;

import b2.c_2;

/** Suspend state of VoiceAssistant.sendImage. */
public final class ChatTurnContinuation extends c_2 {
    public VoiceAssistant assistant;
    public PerfTimer timer;
    public String text;
    public int step;
    public long startTime;
    public Object result;
    public int resumeState;
    public final VoiceAssistant owner;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters sendImage with null arguments and this object, so the fields saved here stand
        // in for the inputs on resumption.
        return this.owner.sendImage(null, null, this);
    }

    public ChatTurnContinuation(VoiceAssistant voiceAssistant, c_2 continuationBase) {
        super(continuationBase);
        this.owner = voiceAssistant;
    }
}
