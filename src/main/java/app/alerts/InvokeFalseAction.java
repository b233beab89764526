/*
 * Zero-argument function that calls the captured one-argument callback once and returns V1.p_2.a.
 * Kinds 0 and 1 pass Boolean.FALSE, and any other kind passes null, so a callback used with those
 * kinds must accept a null argument.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeFalseAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public InvokeFalseAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Boolean value = Boolean.FALSE;
                this.callback.invoke(value);
                return V1.p_2.a;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.callback.invoke(value);
                return V1.p_2.a;
            }
            default: {
                this.callback.invoke(null);
                return V1.p_2.a;
            }
        }
    }
}
