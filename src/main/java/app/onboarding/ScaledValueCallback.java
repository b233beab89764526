/*
 * Callback that takes one integer and places it in one of three argument positions of
 * Formatter.buildDate, beside the two stored integers. It then passes the result to callback.
 */
package app.onboarding;

import kotlin.jvm.functions.Function1;

import core.Unit;
import app.format.Formatter;

public final class ScaledValueCallback implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final int start;
    public final int end;

    public ScaledValueCallback(Function1 function1, int i, int i2, int i3) {
        this.mode = i3;
        this.callback = function1;
        this.start = i;
        this.end = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In modes 0 and 1 the third buildDate argument is capped at 31 when the second argument
        // is 6 or less, and at 30 otherwise. There is no lower bound.
        int intValue = ((Number) obj).intValue();
        switch (this.mode) {
            case 0:
                Formatter formatter = Formatter.INSTANCE;
                this.callback.invoke(Formatter.buildDate(this.start, this.end, Math.min(intValue, this.end <= 6 ? 31 : 30)));
                return Unit.INSTANCE;
            case 1:
                Formatter formatter2 = Formatter.INSTANCE;
                // Here the incoming value is the second argument, so the cap follows it: with end
                // 31 and value 8, min(31, 30) gives buildDate(start, 8, 30).
                this.callback.invoke(Formatter.buildDate(this.start, intValue, Math.min(this.end, intValue <= 6 ? 31 : 30)));
                return Unit.INSTANCE;
            default:
                Formatter formatter3 = Formatter.INSTANCE;
                // No cap is applied in this branch, which any mode other than 0 and 1 reaches.
                this.callback.invoke(Formatter.buildDate(intValue, this.start, this.end));
                return Unit.INSTANCE;
        }
    }
}
