/*
 * Builds a state key for a chat message from its index and text hash and keeps the message; for
 * example, index 3 and text "hi" give "s3:3329".
 */
package app.onboarding;

import app.assistant.ChatMsg;
import checks.Checks;

public final class MethodKey extends StateKey {
    public final ChatMsg model;

    public MethodKey(ChatMsg chatMsg) {
        super("s" + chatMsg.index + ":" + chatMsg.text.hashCode());
        Checks.requireParameter("m", chatMsg);
        this.model = chatMsg;
    }
}
