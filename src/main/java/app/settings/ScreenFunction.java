// App-own: the option label function of the gold calculator's karat selector (PriceSectionContent); kind 21 labels a karat string.
package app.settings;

import kotlin.jvm.functions.Function1;

public final class ScreenFunction implements Function1 {
    public final int kind;

    public ScreenFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // kind 21: "18" -> "18 عیار"
        return value + " \u0639\u06cc\u0627\u0631";
    }
}
