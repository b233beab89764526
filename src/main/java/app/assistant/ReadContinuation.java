/*
 * Keeps the resume state of AssistantChat.sendQuestion, with slots L$0, L$1 and three ints for
 * locals carried across a suspension. invokeSuspend stores the resumed value, sets label's top bit
 * and re-enters sendQuestion with null, false and this object.
 */
package app.assistant;

import b2.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public AssistantChat L$0;
    public Object L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final AssistantChat this$0;
    
    public ReadContinuation(final AssistantChat chat, final ContinuationImpl $completion) {
        super($completion);
        this$0 = chat;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.sendQuestion(null, false, this);
    }
}
