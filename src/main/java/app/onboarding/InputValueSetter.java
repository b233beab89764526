/*
 * Callback for a text field that stores each new string into input and then derives output from
 * it. In mode 0 output is a whole-number rate looked up in CurrencyRates for that string; in any
 * other mode it is simply true.
 */
package app.onboarding;

import kotlin.jvm.functions.Function1;

import app.assistant.CurrencyRates;
import j2.Intrinsics;
import core.IntPair;
import core.Unit;
import state.MutableState;

public final class InputValueSetter implements Function1 {
    public final int mode;
    public final MutableState input;
    public final MutableState output;

    public InputValueSetter(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.input = mutableState;
        this.output = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter("it", it);
                this.input.setValue(it);
                IntPair latestRate = CurrencyRates.latestRate(CurrencyRates.INSTANCE, it);
                String string;
                // A found rate's second value is truncated toward zero, not rounded, so 61234.9
                // becomes "61234" and NaN becomes "0". When no rate is found, output gets an empty
                // string.
                if (latestRate == null || (string = Long.valueOf((long) ((Number) latestRate.second).doubleValue()).toString()) == null) {
                    string = "";
                }
                this.output.setValue(string);
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter("it", it2);
                this.input.setValue(it2);
                // Output is set to true on every change, even when the new text equals the old.
                this.output.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
