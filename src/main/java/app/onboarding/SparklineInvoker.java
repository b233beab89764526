/*
 * Holds the arguments of one RateDisplay.drawRateItem call, namely title, value, the nullable
 * delta and series, and repeats that call each time it is invoked with a Composer. The second
 * argument is unboxed but unused, and flags gets its low bit set before updateChangedFlags.
 */
package app.onboarding;

import J.Composer;
import J.StateFactory;

import kotlin.jvm.functions.Function2;

import V1.Unit;

public final class SparklineInvoker implements Function2 {
    public final String title;
    public final double value;
    public final Double delta;
    public final double[] series;
    public final int flags;

    public SparklineInvoker(String title, double value, Double delta, double[] series, int flags) {
        this.title = title;
        this.value = value;
        this.delta = delta;
        this.series = series;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        
        int $$changed = StateFactory.updateChangedFlags(this.flags | 1);
        RateDisplay.drawRateItem(title, value, delta, series, $composer, $$changed);
        return Unit.INSTANCE;
    }
}
