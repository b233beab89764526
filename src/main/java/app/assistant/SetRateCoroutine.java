/*
 * Sets TtsPlayer's pending speed to 2.0 each time it runs. invoke builds a fresh instance through
 * e, runs g on it at once, and returns the unit value.
 */
package app.assistant;

import app.common.CommonUtils;

import kotlin.jvm.functions.Function2;

public final class SetRateCoroutine extends b2.i_2 implements Function2 {
    public SetRateCoroutine(int i, Z1.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        // The copy always passes 2 to the superclass constructor, whatever this instance was built
        // with. The scope object is ignored.
        return new SetRateCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        s2.A_2 coroutineScope = (s2.A_2) obj;
        SetRateCoroutine setRateCoroutine = (SetRateCoroutine) e((Z1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = V1.p_2.a;
        setRateCoroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        CommonUtils.throwIfFailure(obj);
        TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
        TtsPlayer.setPendingSpeed(2.0f);
        return V1.p_2.a;
    }
}
