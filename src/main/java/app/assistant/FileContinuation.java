/*
 * Holds state for UpdateInstaller.downloadApk in label, result and three further fields; g stores
 * the value it is given and calls downloadApk again, passing only itself.
 */
package app.assistant;

import java.io.File;

import b2.c_2;

public final class FileContinuation extends c_2 {
    public UpdateInstaller L$0;
    public Object L$1;
    public File L$2;
    public final UpdateInstaller cache;
    public int label;
    public Object result;

    public FileContinuation(UpdateInstaller updateInstaller, c_2 continuation) {
        super(continuation);
        this.cache = updateInstaller;
    }

    @Override
    public final Object g(Object $result) {
        this.result = $result;
        // OR-ing Integer.MIN_VALUE turns label negative while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.cache.downloadApk(null, null, this);
    }
}
