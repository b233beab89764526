/*
 * Defers a chat message render: it captures a message, its text and the caller's change flags,
 * then invoke passes them with the composer to the assistant screen's message renderer.
 */
package app.onboarding;

import app.assistant.ChatMsg;
import lang.Unit;
import runtime.Composer;
import runtime.StateFactory;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeWrapper implements Function2 {
    public final int kind;
    public final ChatMsg node;
    public final String text;
    public final int changed;

    /**
     * Parameter order (message, text, flags, kind) differs from the field order; callers pass kind
     * last.
     */
    public ComposeNodeWrapper(ChatMsg chatMsg, String str, int changed, int kind) {
        this.kind = kind;
        this.node = chatMsg;
        this.text = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 and every other kind make the identical renderMessage call with the same
        // arguments.
        switch (kind) {
            case 0:
                ChatMsg chatMsg = this.node;
                String str = this.text;
                AssistantScreensKt.renderMessage(chatMsg, str, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ChatMsg message = this.node;
                String messageText = this.text;
                AssistantScreensKt.renderMessage(message, messageText, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
