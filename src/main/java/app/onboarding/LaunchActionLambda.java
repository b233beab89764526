/*
 * Starts one of three actions on the stored scope, selected by kind. Kind 0 launches an
 * OtpVerifyCoroutine, kind 1 launches a LoginCoroutine, and any other kind hands the four states
 * and the scope to RateHelpers.maybeLaunchPriceCheck. Every branch uses the same four J.g0_2
 * holders captured at construction and returns V1.p_2.a.
 */
package app.onboarding;

import app.logic.RateHelpers;

import kotlin.jvm.functions.Function0;

public final class LaunchActionLambda implements Function0 {

    public final int kind;

    public final x2.e_2 scope;

    public final J.g0_2 entryState;

    public final J.g0_2 pricingState;

    public final J.g0_2 statusState;

    public final J.g0_2 flagState;

    /**
     * kind is the last constructor parameter although it is the first field. The four states
     * arrive in the order entry, pricing, status, flag.
     */
    public LaunchActionLambda(x2.e_2 scope, J.g0_2 entry, J.g0_2 pricing, J.g0_2 state, J.g0_2 bool, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.entryState = entry;
        this.pricingState = pricing;
        this.statusState = state;
        this.flagState = bool;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                J.g0_2 state = this.entryState;
                J.g0_2 state2 = this.statusState;
                J.g0_2 state3 = this.flagState;
                J.g0_2 state4 = this.pricingState;
                // The coroutine receives the states in the order entry, pricing, status, flag,
                // which is not the order of the locals above: pricingState goes second.
                OtpVerifyCoroutine coroutine = new OtpVerifyCoroutine(state, state4, state2, state3, null);
                // Both coroutine branches pass the scope, two nulls, the coroutine and 3 to
                // s2.C_2.w. The same pattern appears in LaunchCoroutineLambda.
                s2.C_2.w(this.scope, null, null, coroutine, 3);
                return V1.p_2.a;
            case 1:
                J.g0_2 state5 = this.entryState;
                J.g0_2 state6 = this.statusState;
                J.g0_2 state7 = this.flagState;
                J.g0_2 state8 = this.pricingState;
                LoginCoroutine loginCoroutine = new LoginCoroutine(state5, state8, state6, state7, null);
                s2.C_2.w(this.scope, null, null, loginCoroutine, 3);
                return V1.p_2.a;
            default:
                x2.e_2 coroutineScope = this.scope;
                J.g0_2 state9 = this.statusState;
                J.g0_2 state10 = this.flagState;
                // No coroutine object is built in this branch. The scope is passed last, after the
                // entry, pricing, status and flag states.
                RateHelpers.maybeLaunchPriceCheck(this.entryState, this.pricingState, state9, state10, coroutineScope);
                return V1.p_2.a;
        }
    }
}
