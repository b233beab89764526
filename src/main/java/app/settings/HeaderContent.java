// App-own: content of the top bar's wallet chip (kind 0: "👛 N تومان" from the chat state).
package app.settings;

import app.assistant.ChatState;

import kotlin.jvm.functions.Function3;

public final class HeaderContent implements Function3 {
    public final int kind;
    public final ChatState chatState;

    public HeaderContent(int kind, ChatState chatState) {
        this.kind = kind;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new DetailLambda(0, this.chatState).invoke(composer, changed);
    }
}
