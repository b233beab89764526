/*
 * Holds the saved state of UpdateManager.fetchUpdate across suspension.
 */
package app.assistant;

import b2.c_2;

/** Suspend state of UpdateManager.fetchUpdate. */
public final class StepContinuation extends c_2 {
    public UpdateManager updateManager;
    public Object value;
    public int resumeState;
    public final UpdateManager owner;

    @Override
    public final Object g(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters fetchUpdate with false and this object, so the saved fields carry the state on
        // resumption.
        return this.owner.fetchUpdate(false, this);
    }

    public StepContinuation(UpdateManager updateManager, c_2 continuationBase) {
        super(continuationBase);
        this.owner = updateManager;
    }
}
