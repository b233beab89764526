/*
 * Continuation frame for OnboardingUi.recognizeSpeech, with slots for references, an int, a long,
 * the resume value and a label. g stores the resume value, sets the top bit of label and re-enters
 * recognizeSpeech with twelve nulls and this object.
 */
package app.onboarding;

import app.panel.OnboardingUi;

public final class TicketContinuationState extends b2.c_2 {
    public J.g0_2 L$0;
    public J.g0_2 L$1;
    public J.g0_2 L$2;
    public J.g0_2 L$3;
    public J.g0_2 L$4;
    public Object L$5;
    public Object L$6;
    public J.g0_2 L$7;
    public J.g0_2 L$8;
    public Object L$9;
    public Object L$10;
    public J.k0_2 L$11;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;

    public TicketContinuationState(Z1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE keeps the lower bits of label; for example, label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return OnboardingUi.recognizeSpeech(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
