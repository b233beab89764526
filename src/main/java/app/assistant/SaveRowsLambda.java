/*
 * Suspend block that writes a list of rows to a file through PriceFileParser.writeRowsJson and
 * yields Unit.
 */
package app.assistant;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import app.common.CommonUtils;
import b2.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import V1.Unit;

public final class SaveRowsLambda extends SuspendLambda implements Function2 {
    public final File $file;
    public final ArrayList $rows;
    
    public SaveRowsLambda(final File $file, final ArrayList $rows, final Continuation $completion) {
        super(2, $completion);
        this.$file = $file;
        this.$rows = $rows;
    }
    
    @Override
    public final Continuation create(final Continuation $completion, final Object value) {
        // The scope passed in is dropped, and the copy carries only the target file and the rows.
        return new SaveRowsLambda($file, $rows, $completion);
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope)p1;
        final SaveRowsLambda lambda = (SaveRowsLambda)this.create((Continuation)p2, scope);
        final kotlin.Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded and Unit is returned. This gives the same
        // result, because the body runs straight through without suspending and itself returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        CommonUtils.throwIfFailure($result);
        PriceFileParser.INSTANCE.writeRowsJson($file, $rows);
        return Unit.INSTANCE;
    }
}
