package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final app.assistant.ChatMsg state;

    public ValueProvider(app.assistant.ChatMsg state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 1 (the message's speaker button) returns its text; the others its timestamp.
        switch (this.kind) {
            case 1:
                return this.state.text;
            case 0:
            default:
                return this.state.timestamp;
        }
    }
}
