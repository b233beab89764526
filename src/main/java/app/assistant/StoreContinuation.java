/*
 * Holds state for UpdateManager.refreshRates, with label, result, a saved reference and a boolean;
 * g records its input and calls refreshRates with false and itself.
 */
package app.assistant;

import b2.c_2;

public final class StoreContinuation extends c_2 {
    public UpdateManager L$0;
    public boolean Z$0;
    public Object result;
    public final UpdateManager store;
    public int label;

    public StoreContinuation(UpdateManager updateManager, c_2 continuation) {
        super(continuation);
        this.store = updateManager;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // Sets label's sign bit while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.store.refreshRates(false, this);
    }
}
