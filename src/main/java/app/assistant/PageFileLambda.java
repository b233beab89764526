/*
 * Reads, as a suspend block, the bytes of page image p<n>.jpg inside the folder pdir, the same
 * naming the file import uses when it saves PDF pages and images.
 */
package app.assistant;

import java.io.File;

import kotlin.jvm.functions.Function2;

import app.common.CommonUtils;
import f2.FileUtils;
import b2.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import V1.Unit;

public final class PageFileLambda extends SuspendLambda implements Function2 {
    public final File $pdir;
    public final int $n;
    
    public PageFileLambda(final File $pdir, final int n, final Continuation $completion) {
        super(2, $completion);
        this.$pdir = $pdir;
        this.$n = n;
    }
    
    @Override
    public final Continuation create(final Continuation $completion, final Object value) {
        // The scope value is not kept. Each new instance copies only the folder and the page
        // index.
        return new PageFileLambda($pdir, $n, $completion);
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope)p1;
        return ((PageFileLambda)this.create((Continuation)p2, scope)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        CommonUtils.throwIfFailure($result);
        final File file = new File($pdir, "p" + $n + ".jpg");
        // For n = 3 this reads pdir/p3.jpg, and the byte array is the block's result.
        return FileUtils.readFileBytes(file);
    }
}
