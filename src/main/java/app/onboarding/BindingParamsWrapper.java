/*
 * Holds the six arguments for one ComposeHelpers.PaymentTypeSection call and replays that call
 * each time it is invoked with a composer and an Integer, returning V1.p_2.a.
 */
package app.onboarding;

import app.ui.screens.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class BindingParamsWrapper implements Function2 {

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Long selectedId;

    public final String label;

    public final int changedFlags;

    public final int defaultFlags;

    public BindingParamsWrapper(boolean firstFlag, boolean secondFlag, Long selectedId, String label, int changedFlags, int defaultFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.selectedId = selectedId;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.q_2 composer = (J.q_2) obj;
        ((Integer) obj2).getClass();
        // changedFlags is ORed with 1 before going through J.d_2.W, so bit 0 is set on every
        // replay (4 becomes 5). The Integer argument is only unboxed and its value is not used; a
        // null throws NullPointerException and a non-Integer throws ClassCastException.
        ComposeHelpers.PaymentTypeSection(this.firstFlag, this.secondFlag, this.selectedId, this.label, composer, J.d_2.W(this.changedFlags | 1), this.defaultFlags);
        return V1.p_2.a;
    }
}
