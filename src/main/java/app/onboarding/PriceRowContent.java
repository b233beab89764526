/*
 * Re-runs CommonUtils.PercentChangeText with the stored value and modifier whenever Compose
 * restarts this scope. Whatever kind holds, both branches make the same call.
 */
package app.onboarding;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class PriceRowContent implements Function2 {
    public final int kind;
    public final V.q_2 modifier;
    public final int changedFlags;
    public final Double value;

    public PriceRowContent(Double value, V.q_2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The incoming changed argument is ignored; the stored flags, with the low bit
                // set, go through J.d_2.W instead.
                CommonUtils.PercentChangeText(this.value, this.modifier, (J.q_2) composer, J.d_2.W(this.changedFlags | 1));
                return V1.p_2.a;
            default:
                CommonUtils.PercentChangeText(this.value, this.modifier, (J.q_2) composer, J.d_2.W(this.changedFlags | 1));
                return V1.p_2.a;
        }
    }
}
