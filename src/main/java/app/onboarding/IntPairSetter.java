/*
 * Two-argument callback that stores an IntPair in the given state: the first argument as an
 * Integer and the second unchanged.
 */
package app.onboarding;

import kotlin.jvm.functions.Function2;

import core.IntPair;
import core.Unit;
import state.MutableState;

public final class IntPairSetter implements Function2 {
    public final MutableState state;

    public IntPairSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ((Number) obj2).intValue();
        this.state.setValue(new IntPair(Integer.valueOf(intValue), obj2));
        return Unit.INSTANCE;
    }
}
