/*
 * Holds state for UpdateManager.fetchUser, with label, result and one saved reference; g records
 * its input and calls fetchUser again with itself.
 */
package app.assistant;

import b2.c_2;

public final class LoadContinuation extends c_2 {
    public UpdateManager L$0;
    public int label;
    public final UpdateManager store;
    public Object result;

    public LoadContinuation(UpdateManager updateManager, c_2 continuation) {
        super(continuation);
        this.store = updateManager;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // The sign bit is set while label's lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchUser(this);
    }
}
