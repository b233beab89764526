/*
 * Function reference that fixes a base price plus the sell fee and profit percentages. It maps
 * each incoming number to CommonUtils.sellPrice, called with those three values and the number as
 * a double.
 */
package app.onboarding;

import kotlin.jvm.functions.Function1;

import app.common.CommonUtils;
import intrinsics.FunctionOwner;
import intrinsics.FunctionReferenceImpl;

public final class SellPriceFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Passed to sellPrice as stored, so a null here reaches that call unchanged.
     */
    public final Double $s;
    public final double $sellFeePct;
    public final double $sellProfitPct;

    public SellPriceFunction(Double s, double sellFeePct, double sellProfitPct) {
        super(1, FunctionOwner.class, "sellOf", "Result$sellOf(Ljava/lang/Double;DDD)Ljava/lang/Long;", 0);
        this.$s = s;
        this.$sellFeePct = sellFeePct;
        this.$sellProfitPct = sellProfitPct;
    }

    @Override
    public Object invoke(Object obj) {
        double d = ((Number) obj).doubleValue();
        return CommonUtils.sellPrice(this.$s, this.$sellFeePct, this.$sellProfitPct, d);
    }
}
