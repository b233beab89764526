/*
 * Holds the result and state bits for calls to AssistantChat.syncAssistantName on the chat it was
 * built with. Its g stores the result, sets bit 31 of stateBits and calls syncAssistantName(false,
 * this).
 */
package app.assistant;

public final class RatesContinuation extends b2.c_2 {

    public final AssistantChat chat;
    public Object result;
    public int stateBits;
    public AssistantChat savedChat;
    public String savedFirst;
    public String savedSecond;
    public ChatState savedSession;

    public RatesContinuation(AssistantChat assistantChat, b2.c_2 completion) {
        super(completion);
        this.chat = assistantChat;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.chat.syncAssistantName(false, this);
    }
}
