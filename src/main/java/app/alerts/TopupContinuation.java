package app.alerts;

import app.common.AlertHandler;
import app.common.CommonUtils;

public final class TopupContinuation extends b2.c_2 {

    public AlertHandler alertHandler;

    public J.g0_2 loadingState;

    public J.g0_2 resultState;

    public Object result;

    public int label;

    public TopupContinuation(Z1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters CommonUtils.topup with only this object. The
        // other arguments are null, and the state is held in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.topup(null, null, null, null, this);
    }
}
