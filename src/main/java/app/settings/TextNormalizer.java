// App-own: click handler of the top bar's wallet chip (kind 2 opens the wallet card in the chat).
package app.settings;

import kotlin.jvm.functions.Function0;

public final class TextNormalizer implements Function0 {
    public final int kind;

    public TextNormalizer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // StartupAction case 2: AssistantChat.open("wallet").
        return new StartupAction(2).invoke();
    }
}
