/*
 * Holds the arguments of one of four composable calls so they can be run again later with a
 * Composer: RenderPriceCalcResult, LabeledField, CoinPriceList or confirmDialog. Each constructor
 * fixes $mult and fills the five shared Object slots in the same order as the target's parameters.
 * invoke casts the slots back in the branch that $mult selects. The stored $$changed value is
 * adjusted before every call.
 */
package app.onboarding;

import app.common.CommonUtils;
import app.logic.RateHelpers;
import runtime.Composer;
import runtime.StateFactory;
import app.ui.AppUtils;
import stdlib.Unit;
import ui.Modifier;
import app.pricing.PriceCalcResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// $mult picks which composable is called again on recomposition.
public final class ComposeCallback implements Function2 {
    /**
     * The (Double, String, String, Double, Double) constructor sets 0, the LabeledField one sets
     * 1, the price-list one sets 2 and the confirm-dialog one sets 3. The value 3 is served by the
     * default branch.
     */
    public final int $mult;
    /**
     * The slot fields carry different types in each mode. A value stored under one mode only casts
     * cleanly in the branch of that same mode.
     */
    public final Object $label;
    public final Object $v;
    public final Object $value;
    public final Object $unit;
    public final Object $content;
    public final int $$changed;

    public ComposeCallback(Double label, Integer v, Double value, Double unit, Double content, int changed) {
        this.$mult = 2;
        this.$label = label;
        this.$v = v;
        this.$value = value;
        this.$unit = unit;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        switch (this.$mult) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) p1).getClass();
                    // Sets the lowest bit before StateFactory.updateChangedFlags, so a stored 6 is
                    // passed in as 7. The same step runs in every branch. The line above only
                    // forces the cast of the second argument: a non-Integer throws
                    // ClassCastException and null throws NullPointerException before anything
                    // renders.
                    int flags = StateFactory.updateChangedFlags(this.$$changed | 1);
                    PriceCalcResultKt.RenderPriceCalcResult((Double) this.$label, (String) this.$v, (String) this.$content, (Double) this.$value, (Double) this.$unit, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) p1).getClass();
                    int flags = StateFactory.updateChangedFlags(this.$$changed | 1);
                    CommonUtils.LabeledField((String) this.$v, (Function1) this.$label, (String) this.$content, (Modifier) this.$value, (String) this.$unit, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) p1).getClass();
                    int flags = StateFactory.updateChangedFlags(this.$$changed | 1);
                    // This branch casts the composer to runtime.ComposerImpl, so it needs that
                    // concrete type rather than any Composer.
                    AppUtils.CoinPriceList((Double) this.$label, (Integer) this.$v, (Double) this.$value, (Double) this.$unit, (Double) this.$content, (runtime.ComposerImpl) composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) p1).intValue();
                    int flags = StateFactory.updateChangedFlags(this.$$changed | 1);
                    RateHelpers.confirmDialog((String) this.$v, (String) this.$content, (String) this.$label, (Function0) this.$value, (Function0) this.$unit, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposeCallback(Double label, String v, String content, Double value, Double unit, int changed) {
        this.$mult = 0;
        this.$label = label;
        this.$v = v;
        this.$content = content;
        this.$value = value;
        this.$unit = unit;
        this.$$changed = changed;
    }

    public ComposeCallback(String v, String content, String label, Function0 value, Function0 unit, int changed) {
        this.$mult = 3;
        this.$v = v;
        this.$content = content;
        this.$label = label;
        this.$value = value;
        this.$unit = unit;
        this.$$changed = changed;
    }

    public ComposeCallback(String v, Function1 label, String content, Modifier value, String unit, int changed) {
        this.$mult = 1;
        this.$v = v;
        this.$label = label;
        this.$content = content;
        this.$value = value;
        this.$unit = unit;
        this.$$changed = changed;
    }
}
