/*
 * Keeps the resume state of AssistantChat.sendImage, with an AssistantChat in L$0 and a String in
 * L$1. invokeSuspend records the resumed value, sets label's top bit and re-enters sendImage with
 * three nulls and this object.
 */
package app.assistant;

import org.json.JSONException;

import b2.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public AssistantChat L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AssistantChat this$0;
    
    public ScanContinuation(final AssistantChat chat, final ContinuationImpl $completion) {
        super($completion);
        this$0 = chat;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.sendImage(null, null, null, this);
    }
}
