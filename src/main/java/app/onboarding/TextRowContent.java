/*
 * Re-runs CommonUtils.LabeledValueRow with the stored label, value, emphasis and color whenever
 * Compose restarts this scope.
 */
package app.onboarding;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
    public final String label;
    public final String value;
    public final boolean emphasized;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public TextRowContent(String label, String value, boolean emphasized, long color, int changedFlags, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.emphasized = emphasized;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        J.q_2 composer = (J.q_2) composerArg;
        // The changed argument is ignored; the stored flags with the low bit set go through
        // J.d_2.W, and defaultFlags is passed unchanged.
        CommonUtils.LabeledValueRow(this.label, this.value, this.emphasized, this.color, composer, J.d_2.W(this.changedFlags | 1), this.defaultFlags);
        return V1.p_2.a;
    }
}
