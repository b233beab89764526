/*
 * Turns a download progress count into a value from 0 to 0.99 and passes it to
 * TtsPlayer.setPendingSpeed. invoke makes a fresh copy for the same progress object, runs g on it
 * at once, and returns the unit value.
 */
package app.assistant;

import app.common.CommonUtils;
import app.logic.RateHelpers;

import kotlin.jvm.functions.Function2;

public final class ProgressUpdate extends b2.i_2 implements Function2 {
    public final j2.v_2 $progress;

    public ProgressUpdate(j2.v_2 progress, Z1.d_2 continuation) {
        super(2, continuation);
        this.$progress = progress;
    }

    @Override
    public final Z1.d_2 e(Z1.d_2 continuation, Object obj) {
        return new ProgressUpdate(this.$progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        s2.A_2 coroutineScope = (s2.A_2) obj;
        ProgressUpdate progressUpdate = (ProgressUpdate) e((Z1.d_2) continuation, coroutineScope);
        kotlin.Unit unit = V1.p_2.a;
        progressUpdate.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        CommonUtils.throwIfFailure(obj);
        TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
        // Downloaded amount as a fraction of the expected size, kept below 1
        TtsPlayer.setPendingSpeed(RateHelpers.coerceInFloat((float) this.$progress.d / 105859792L, 0.0f, 0.99f));
        return V1.p_2.a;
    }
}
