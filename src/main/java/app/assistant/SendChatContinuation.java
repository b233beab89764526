/*
 * Holds the saved state of VoiceAssistant.sendVoice across suspension: the owner, timer, text,
 * message, a flag, a state number, start time and result.
 */
package app.assistant;

import org.json.JSONException;

import b2.c_2;

/** Suspend state of VoiceAssistant.sendVoice. */
public final class SendChatContinuation extends c_2 {
    public VoiceAssistant owner;
    public PerfTimer timer;
    public String text;
    public ChatMsg message;
    public boolean flag;
    public int state;
    public long startTime;
    public Object result;
    public int resumeState;
    public final VoiceAssistant ownerRef;

    public SendChatContinuation(VoiceAssistant voiceAssistant, c_2 continuationBase) {
        super(continuationBase);
        this.ownerRef = voiceAssistant;
    }

    @Override
    public final Object g(Object obj) throws JSONException {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters sendVoice with null text arguments and false, so the fields saved here carry
        // the values on resumption; it may throw JSONException.
        return this.ownerRef.sendVoice(null, null, false, this);
    }
}
