/*
 * Deferred call to CommonUtils.textField with a stored label, change callback, minimum and maximum
 * line counts and changed bits; each invoke repeats the call with the composer it is given.
 */
package app.onboarding;

import app.common.CommonUtils;

import basics.VoidValue;

import runtime.StateFactory;
import runtime.UiComposer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final int changed;
    public final String label;
    public final int maxLines;
    public final Function1 onValueChange;
    public final int minLines;

    public TextFieldContent(String str, Function1 function1, int i, int i2, int i3) {
        this.label = str;
        this.onValueChange = function1;
        this.minLines = i;
        this.maxLines = i2;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The stored bits get bit 0 set before conversion, so 0 becomes 1.
        int flags = StateFactory.changedFlags(this.changed | 1);
        CommonUtils.textField(this.label, this.onValueChange, this.minLines, this.maxLines, composer, flags);
        return VoidValue.INSTANCE;
    }
}
