/*
 * Keeps the resume state of AssistantChat.sendAssistantAct. invokeSuspend stores the value it is
 * resumed with in result, sets the top bit of label, and calls sendAssistantAct again with this
 * object.
 */
package app.assistant;

import b2.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public AssistantChat L$0;
    public Object result;
    public int label;
    public final AssistantChat this$0;
    
    public AwaitContinuation(final AssistantChat chat, final ContinuationImpl $completion) {
        super($completion);
        this$0 = chat;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this$0.sendAssistantAct(0, 0, this);
    }
}
