/*
 * Recomposition callback that draws CommonUtils.OptionSelector again with the text, label, change
 * handler, enabled flag and modifier captured at construction. It ignores the integer the composer
 * passes in.
 */
package app.onboarding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common.CommonUtils;
import core.Unit;
import state.Composer;
import state.StateFactory;
import ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final String text;
    public final String label;
    public final Function1 onChange;
    public final boolean enabled;
    public final Modifier style;
    public final int startIndex;
    public final int endIndex;

    public ComposableInvoker(String str, String str2, Function1 function1, boolean z, Modifier modifier, int i, int i2) {
        this.text = str;
        this.label = str2;
        this.onChange = function1;
        this.enabled = z;
        this.style = modifier;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // startIndex gets its lowest bit set before StateFactory.updateChangedFlags, so 6 becomes
        // 7 and 7 stays 7. endIndex is passed on unchanged.
        CommonUtils.OptionSelector(this.text, this.label, this.onChange, this.enabled, this.style, composer, StateFactory.updateChangedFlags(this.startIndex | 1), this.endIndex);
        return Unit.INSTANCE;
    }
}
