/*
 * Holds the arguments for a deferred CommonUtils.lineChart call. Each invoke takes the composer it
 * is given, derives flags from the stored changed bits and draws the chart again with the stored
 * values, timestamp and modifier.
 */
package app.onboarding;

import app.common.CommonUtils;

import basics.VoidValue;

import runtime.StateFactory;
import runtime.UiComposer;

import ui.ModifierChain;

import kotlin.jvm.functions.Function2;

public final class DataChartContent implements Function2 {
    public final int variant;
    public final int changed;
    public final ModifierChain modifier;
    public final double[] values;
    public final long timestamp;

    public DataChartContent(double[] dArr, long j, ModifierChain modifier, int i, int i2) {
        this.variant = i2;
        this.values = dArr;
        this.timestamp = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other value run identical steps, so the stored variant does not
        // change what is drawn.
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before StateFactory.changedFlags, so stored changed bits of 6
                // are passed as 7.
                int flags = StateFactory.changedFlags(this.changed | 1);
                CommonUtils.lineChart(this.values, this.timestamp, this.modifier, composer, flags);
                return VoidValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int flags2 = StateFactory.changedFlags(this.changed | 1);
                CommonUtils.lineChart(this.values, this.timestamp, this.modifier, composer2, flags2);
                return VoidValue.INSTANCE;
        }
    }
}
