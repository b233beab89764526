/*
 * Holds the arguments for one ComposeHelpers.PlansScreen call and replays it when invoked with a
 * composer and an Integer. Both kind branches make the identical call, so kind does not change
 * behavior. changedFlags is ORed with 1 through J.d_2.W, and defaultFlags is passed unchanged.
 */
package app.onboarding;

import app.ui.screens.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class TicketParamsWrapper implements Function2 {

    public final int kind;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Long selectedId;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * kind is the last constructor parameter, after the two flag masks.
     */
    public TicketParamsWrapper(boolean firstFlag, boolean secondFlag, Long selectedId, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.selectedId = selectedId;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument is only unboxed: a null throws NullPointerException and a
                // non-Integer throws ClassCastException. Its value is not used, and OR with 1 sets
                // bit 0, so 6 becomes 7.
                ComposeHelpers.PlansScreen(this.firstFlag, this.secondFlag, this.selectedId, (J.q_2) obj, J.d_2.W(this.changedFlags | 1), this.defaultFlags);
                return V1.p_2.a;
            default:
                ((Integer) obj2).getClass();
                ComposeHelpers.PlansScreen(this.firstFlag, this.secondFlag, this.selectedId, (J.q_2) obj, J.d_2.W(this.changedFlags | 1), this.defaultFlags);
                return V1.p_2.a;
        }
    }
}
