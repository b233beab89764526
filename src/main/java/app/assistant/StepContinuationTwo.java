/*
 * Holds the saved state of UpdateManager.loadRates across suspension, including a flag and a
 * value.
 */
package app.assistant;

import b2.c_2;

/** Suspend state of UpdateManager.loadRates. */
public final class StepContinuationTwo extends c_2 {
    public UpdateManager updateManager;
    public Object value;
    public boolean flag;
    public Object result;
    public int resumeState;
    public final UpdateManager owner;

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters loadRates with false and this object, so the flag saved here carries the state
        // on resumption.
        return this.owner.loadRates(false, this);
    }

    public StepContinuationTwo(UpdateManager updateManager, c_2 continuationBase) {
        super(continuationBase);
        this.owner = updateManager;
    }
}
