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
        // Every kind, including 0, returns the state's timestamp, so kind has no effect.
        switch (this.kind) {
            case 0:
            default:
                return this.state.timestamp;
        }
    }
}
