/*
 * Function reference that divides a number by $vMin, multiplies by $multiplier and rounds to a
 * long. For example, 250 with vMin 100 and multiplier 4 gives 10. A zero vMin yields infinity or
 * NaN, which Math.round turns into Long.MAX_VALUE, Long.MIN_VALUE or 0.
 */
package app.onboarding;

import intrinsics.FunctionOwner;
import intrinsics.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class ScaledRoundFunction extends FunctionReferenceImpl implements Function1 {
    public final double $vMin;
    public final double $multiplier;

    public ScaledRoundFunction(double vMin, double multiplier) {
        super(1, FunctionOwner.class, "todayOf", "Result$todayOf(DDD)J", 0);
        this.$vMin = vMin;
        this.$multiplier = multiplier;
    }

    @Override
    public Object invoke(Object obj) {
        return Math.round(((Number) obj).doubleValue() / this.$vMin * this.$multiplier);
    }
}
