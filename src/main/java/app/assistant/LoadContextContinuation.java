/*
 * Holds state for UpdateInstaller.autoUpdate, a saved installer and Context plus label and result;
 * g records its input and calls autoUpdate with null and itself.
 */
package app.assistant;

import android.content.Context;
import b2.c_2;

public final class LoadContextContinuation extends c_2 {
    public UpdateInstaller L$0;
    public Context L$1;
    public final UpdateInstaller cache;
    public int label;
    public Object result;

    public LoadContextContinuation(UpdateInstaller updateInstaller, c_2 continuation) {
        super(continuation);
        this.cache = updateInstaller;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE makes label negative while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.cache.autoUpdate(null, this);
    }
}
