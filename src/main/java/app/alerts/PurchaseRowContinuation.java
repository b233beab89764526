/*
 * Holds the listener, four states, an index and the resumed result for a suspended call of
 * OnboardingUi.loadProductsPage. g stores the result, sets bit 31 of flags, and calls
 * loadProductsPage again with null and zero arguments plus this object as the last argument.
 */
package app.alerts;

import app.common.AlertHandler;
import app.panel.OnboardingUi;

public final class PurchaseRowContinuation extends b2.c_2 {
    public AlertHandler listener;
    public J.g0_2 nameState;
    public J.g0_2 priceState;
    public J.g0_2 quantityState;
    public J.g0_2 profitState;
    public int index;
    public Object input;
    public int flags;

    @Override
    public final Object g(Object result) {
        this.input = result;
        // ORing Integer.MIN_VALUE sets only bit 31 and leaves the other flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return OnboardingUi.loadProductsPage(null, null, null, null, null, null, null, null, null, 0, this);
    }

    public PurchaseRowContinuation(Z1.d_2 continuation) {
        super(continuation);
    }
}
