/*
 * Sets the used flag to true, then fills the price text with the whole-number part of the market
 * price, but only when that text is still empty and the market price is positive.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;

public final class AutoFillAction implements Function0 {
    public final double marketPrice;
    public final J.g0_2 usedState;
    public final J.g0_2 priceState;

    public AutoFillAction(double d, J.g0_2 mutableState, J.g0_2 mutableState2) {
        this.marketPrice = d;
        this.usedState = mutableState;
        this.priceState = mutableState2;
    }

    @Override
    public final Object invoke() {
        this.usedState.setValue(Boolean.TRUE);
        String currentPrice = (String) this.priceState.getValue();
        // Only an empty price is filled, so text already in the state is never overwritten; a
        // market price of zero or below leaves it empty.
        if (currentPrice.length() == 0) {
            double marketPrice = this.marketPrice;
            if (marketPrice > 0.0d) {

                // The cast truncates toward zero, e.g. 1234.9 becomes "1234".
                long j = (long) marketPrice;

                this.priceState.setValue(String.valueOf(j));
            }
        }
        return V1.p_2.a;
    }
}
