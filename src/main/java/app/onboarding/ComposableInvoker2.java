/*
 * Holds the arguments of one CommonUtils.EditableField call and repeats that call each time it is
 * invoked with a Composer; the integer second argument is unboxed but unused.
 */
package app.onboarding;

import app.common.CommonUtils;

import J.Composer;
import J.StateFactory;

import V.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import V1.Unit;

public final class ComposableInvoker2 implements Function2 {
    public final String name;
    public final Function1 onChange;
    public final String label;
    public final Modifier state;
    public final String hint;
    public final int flags;
    public final int modifiers;

    public ComposableInvoker2(String name, Function1 onChange, String label, Modifier state, String hint, int flags, int modifiers) {
        this.name = name;
        this.onChange = onChange;
        this.label = label;
        this.state = state;
        this.hint = hint;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        
        // Sets the low bit of the stored flags before updateChangedFlags; modifiers is passed
        // through unchanged as the last argument.
        int $$changed = StateFactory.updateChangedFlags(this.flags | 1);
        CommonUtils.EditableField(name, onChange, label, state, hint, $composer, $$changed, modifiers);
        return Unit.INSTANCE;
    }
}
