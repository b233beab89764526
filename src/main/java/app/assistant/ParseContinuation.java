/*
 * Keeps the resume state of AssistantChat.fetchNameSuggestion with only result and label.
 * invokeSuspend stores the resumed value, sets label's top bit and calls fetchNameSuggestion with
 * this object.
 */
package app.assistant;

import b2.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantChat this$0;
    
    public ParseContinuation(final AssistantChat chat, final ContinuationImpl $completion) {
        super($completion);
        this$0 = chat;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.fetchNameSuggestion(this);
    }
}
