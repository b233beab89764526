// App-own: the label function the new-alert form's condition picker uses (RatesSectionContent); kind 16 maps the condition Boolean to the words the alert rows use.
package app.settings;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // kind 16: true = above, false = below the target
        return ((Boolean) value).booleanValue() ? "بالاتر از" : "\u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0627\u0632";
    }
}
