/*
 * A continuation object for ColorUtils.execute. Calling g stores the resumed result, sets the flag
 * bit and calls execute again with this object.
 */
package app.alerts;

import app.common.AlertHandler;
import app.ui.ColorUtils;

public final class RuleSuspendContinuation extends b2.c_2 {
    public J.g0_2 stateA;
    public AlertHandler sheet;
    public J.g0_2 stateB;
    public Object result;
    public int resultFlags;

    public RuleSuspendContinuation(Z1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.resultFlags |= Integer.MIN_VALUE;
        // The call passes only this continuation; the other three arguments are null.
        return ColorUtils.execute(null, null, null, this);
    }
}
