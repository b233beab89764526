/*
 * Reacts to a boolean result: true launches OnboardingFlowCoroutine in scope through s2.C_2.w,
 * while false marks fifthState and writes a fixed message into fourthState.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingResultHandler implements Function1 {
    public final s2.A_2 scope;
    public final J.g0_2 firstState;
    public final J.g0_2 secondState;
    public final J.g0_2 thirdState;
    public final J.g0_2 fourthState;
    public final J.g0_2 fifthState;
    public final J.g0_2 sixthState;
    public final J.g0_2 seventhState;
    public final J.g0_2 eighthState;
    public final J.g0_2 ninthState;
    public final Function0 onDone;
    public final J.k0_2 pageState;

    public OnboardingResultHandler(s2.A_2 scope, J.g0_2 firstState, J.g0_2 secondState,
                                   J.g0_2 thirdState, J.g0_2 fourthState, J.g0_2 fifthState,
                                   J.g0_2 sixthState, J.g0_2 seventhState, J.g0_2 eighthState,
                                   J.g0_2 ninthState, Function0 onDone, J.k0_2 pageState) {
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.onDone = onDone;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result throws NullPointerException on unboxing.
        boolean granted = (Boolean) obj;
        J.g0_2 fourthState = this.fourthState;
        J.g0_2 fifthState = this.fifthState;
        if (granted) {
            s2.A_2 scope = this.scope;
            // The coroutine receives all nine states, then pageState, null, onDone and finally the
            // same scope, in that order, so this call must follow the constructor's parameter
            // order.
            s2.C_2.w(scope, null, null, new OnboardingFlowCoroutine(this.firstState, this.secondState, this.thirdState, fourthState, fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.pageState, null, this.onDone, scope), 3);
        } else {
            // This branch launches nothing and does not call onDone; it only updates fifthState
            // and fourthState.
            app.panel.OnboardingUi.setFlag(fifthState, true);
            fourthState.setValue("\u0627\u062c\u0627\u0632\u0647\u0654 \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u062f\u0627\u062f\u0647 \u0646\u0634\u062f\u061b \u0627\u0633\u0645 \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f.");
        }
        return V1.p_2.a;
    }
}
