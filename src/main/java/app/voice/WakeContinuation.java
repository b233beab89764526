/*
 * Keeps the state of a suspended WakeService.runSession call. On resumption g stores the result,
 * sets the sign bit of label and calls runSession again with this object and a null first
 * argument.
 */
package app.voice;

import b2.ContinuationImpl;
import ir.jaltador.app.wake.WakeService;

public final class WakeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WakeService service;

    public WakeContinuation(WakeService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int count = WakeService.instanceCount;
        return this.service.runSession(null, this);
    }
}
