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
        // Kinds 0 (a reply's speaker button) and 1 (a message's) return the text; others the timestamp.
        switch (this.kind) {
            case 0:
            case 1:
                return this.state.text;
            default:
                return this.state.timestamp;
        }
    }
}
