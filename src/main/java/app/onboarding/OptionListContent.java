/*
 * Captures the arguments of CommonUtils.LabeledSelector so the selector can be drawn again with a
 * supplied Composer.
 */
package app.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.CommonUtils;
import runtime.Composer;
import runtime.StateFactory;
import stdlib.Unit;
import ui.Modifier;

public final class OptionListContent implements Function2 {
    public final String $label;
    public final List $selected;
    public final Object $options;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Modifier $m;
    public final int $$changed;
    public final int $$default;

    public OptionListContent(String label, List selected, Object options, Function1 onSelect, Function1 onChange, Modifier m, int changed, int defaults) {
        this.$label = label;
        this.$selected = selected;
        this.$options = options;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$m = m;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the saved changed flags before StateFactory.updateChangedFlags, while
        // $$default goes to LabeledSelector as given. A saved changed value of 4 becomes 5 before
        // the update. The second argument is only cast to Integer, so any other type throws.
        int flags = StateFactory.updateChangedFlags(this.$$changed | 1);
        CommonUtils.LabeledSelector(this.$label, this.$selected, this.$options, this.$onSelect, this.$onChange, this.$m, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
